/*
 * Feeds a list of passes to the RecyclerView and creates one PassViewHolder per row from the
 * list_pass_item layout. Each holder gets the controller, so row taps reach the activity. New
 * lists arrive through setPasses, which diffs them against the current list so that only the rows
 * that changed are notified and rebound.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.ui.passes.list.support.PassListController;

class PassListAdapter extends RecyclerView.Adapter<PassViewHolder> {
    protected List<Pass> passes = new ArrayList<>();
    protected PassListController controller;

    public PassListAdapter(PassListController controller) {
        this.controller = controller;
    }

    public void setPasses(List<Pass> items) {
        // The diff is computed against the old list before the field is replaced and dispatched
        // afterwards. This way getItemCount already reports the new size when the notifications
        // run. The list is kept as given, with no copy made here.
        DiffUtil.DiffResult result = new PassDiffCallback(this.passes, items).calculate();
        this.passes = items;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public PassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches the
        // view itself.
        return new PassViewHolder(
                controller,
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_pass_item,
                        parent,
                        false
                ).getRoot()
        );
    }

    @Override
    public void onBindViewHolder(PassViewHolder holder, int position) {
        // The position is passed along with the pass to the holder's bind.
        holder.bind(passes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return passes.size();
    }
}
