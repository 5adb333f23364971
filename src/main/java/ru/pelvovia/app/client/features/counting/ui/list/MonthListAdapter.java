/*
 * RecyclerView adapter showing one row per MonthReceiptBag. setItems swaps the list and animates
 * the change through a DiffUtil result, and onCreateViewHolder inflates the month row layout.
 * Every holder gets the same handler for clicks, touches and creation.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;

class MonthListAdapter extends RecyclerView.Adapter<MonthListViewHolder> {

    protected final iReceiptListHandler<MonthReceiptBag> handler;
    /**
     * Starts empty, so the first setItems diffs against nothing and reports every row as inserted.
     */
    protected List<MonthReceiptBag> items = new ArrayList<>();

    MonthListAdapter(final iReceiptListHandler<MonthReceiptBag> handler) {
        this.handler = handler;
    }

    public void setItems(final List<MonthReceiptBag> bags) {
        // The diff is computed on the calling thread, old list against new, before the swap.
        final MonthListDiffCallback callback = new MonthListDiffCallback(this.items, bags);
        final DiffUtil.DiffResult result = callback.calculate();
        // The list is kept as given, not copied, and must be in place before dispatch, because the
        // dispatched notifications lead to onBindViewHolder reading items.
        this.items = bags;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public MonthListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.list_receipt_month_item, parent, false);
        return new MonthListViewHolder(view, this.handler);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthListViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
