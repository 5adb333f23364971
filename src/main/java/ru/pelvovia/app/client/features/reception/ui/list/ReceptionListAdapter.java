/*
 * Feeds reception records to a RecyclerView. A single list owned by the adapter is handed to every
 * view holder it creates. setItems refills that list and redraws all rows. The cancel-button
 * callback passed in at construction reaches each holder, so a tap reports the record at that row.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListReceptionItemBinding;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;

class ReceptionListAdapter extends RecyclerView.Adapter<ReceptionListViewHolder> {
    protected List<ReceptionRecord> items = new ArrayList<>();
    /**
     * Called by holders with the tapped view, record and position; the same instance is shared by
     * all rows.
     */
    protected final RecyclerViewClickListener<ReceptionRecord> onStatusChange;

    ReceptionListAdapter(RecyclerViewClickListener<ReceptionRecord> onStatusChange) {
        this.onStatusChange = onStatusChange;
    }

    void setItems(final List<ReceptionRecord> items) {
        // View holders keep a reference to this list, so it is updated in place
        this.items.clear();
        this.items.addAll(items);
        // No position-level change data is given, so the whole list is rebound: replacing three
        // rows with five redraws all five.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceptionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ListReceptionItemBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_reception_item,
                parent,
                false
        );
        return new ReceptionListViewHolder(onStatusChange, items, context, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ReceptionListViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
