/*
 * Holds one receipt row's binding and forwards the row view's creation, touch-down and click
 * events, with the receipt at the current adapter position, to the adapter's Handler.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.databinding.ListReceiptItemBinding;
import ru.pelvovia.app.client.features.counting.entities.Receipt;

class ReceiptListViewHolder extends RecyclerView.ViewHolder {
    protected final ReceiptListAdapter receiptListAdapter;
    protected final ListReceiptItemBinding binding;

    ReceiptListViewHolder(ReceiptListAdapter receiptListAdapter, View view) {
        super(view);
        this.receiptListAdapter = receiptListAdapter;
        binding = DataBindingUtil.bind(view);
        view.setOnClickListener(v -> {
            // The position is read when the event fires, and NO_POSITION is skipped so items.get
            // never receives it.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            receiptListAdapter.Handler.onClick(v, receiptListAdapter.items.get(position), position);
        });
        view.setOnTouchListener((v, event) -> {
            int position = getAdapterPosition();
            if (event.getAction() == MotionEvent.ACTION_DOWN && position != RecyclerView.NO_POSITION) {
                receiptListAdapter.Handler.onMouseDown(v, receiptListAdapter.items.get(position), position);
            }
            // Returning false leaves the event unconsumed, so click and long-press handling still
            // run.
            return false;
        });
        // Runs once per holder rather than per bind.
        receiptListAdapter.Handler.onCreate(view);
    }

    void bind(Receipt currentItem) {
        binding.setReceipt(currentItem);
    }
}
