/*
 * Backs a RecyclerView list of receipts: it inflates a list_receipt_item row for each view holder,
 * gives the holder a reference to this adapter, and binds the receipt at each position.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;

/**
 * The receipts of one month. Row events go to the handler.
 */
class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListViewHolder> {

    /**
     * The caller's list is kept as passed, not copied, and both getItemCount and onBindViewHolder
     * read it directly.
     */
    protected final List<Receipt> items;
    protected final iReceiptListHandler<Receipt> Handler;

    ReceiptListAdapter(final List<Receipt> items, final iReceiptListHandler<Receipt> handler) {
        this.items = items;
        this.Handler = handler;
    }

    @NonNull
    @Override
    public ReceiptListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters apply, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        final View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.list_receipt_item, parent, false);
        // The holder gets this adapter, which gives it a path to items and Handler.
        return new ReceiptListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptListViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it always indexes into items.
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
