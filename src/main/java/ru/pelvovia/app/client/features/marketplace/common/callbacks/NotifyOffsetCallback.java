/*
 * ListUpdateCallback that adds a fixed offset to every position DiffUtil reports before it
 * notifies the adapter. A diff computed on one section of a longer adapter list can then target
 * the right rows.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public class NotifyOffsetCallback<T extends RecyclerView.ViewHolder> implements ListUpdateCallback {
    private final RecyclerView.Adapter<T> adapter;
    /**
     * Added to every position. Counts pass through unchanged.
     */
    private final Integer offset;

    public NotifyOffsetCallback(RecyclerView.Adapter<T> adapter, int offset) {
        this.adapter = adapter;
        this.offset = offset;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // For example, with offset 2, a change reported at index 0 with count 3 refreshes adapter
        // positions 2–4.
        this.adapter.notifyItemRangeChanged(position + this.offset, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position + this.offset, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Both ends of a move are shifted, so the move stays inside the offset section.
        this.adapter.notifyItemMoved(fromPosition + this.offset, toPosition + this.offset);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position + this.offset, count);
    }

}
