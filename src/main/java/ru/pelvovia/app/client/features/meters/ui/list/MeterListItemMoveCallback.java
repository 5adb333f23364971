/*
 * Turns a long press on a meter row into a vertical drag and reports each step of it to the
 * contract held in adapter. During a drag, ItemTouchHelper calls onSelectedChanged when the drag
 * starts, onMove for every row the dragged one crosses, and clearView when it is dropped. The
 * contract therefore sees one selected call, then zero or more moves, then one clear.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the meter rows be dragged up and down with a long press; the contract (the adapter) moves
 * its items and marks the dragged row. There is no swipe.
 */
class MeterListItemMoveCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperContract adapter;

    MeterListItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are UP and DOWN and swipe flags are 0, so rows never slide sideways and
        // onSwiped is not reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move is accepted, so the contract must really
        // move its item from the first position to the second, or the rows shown and the data
        // drift apart.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When the drag ends, the idle state arrives here too, and it is skipped because clearView
        // reports the end.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof MeterListViewHolder) {
            adapter.onRowSelected((MeterListViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Super runs first, so the default reset of the row view is done before the contract
        // restores its own look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof MeterListViewHolder) {
            adapter.onRowClear((MeterListViewHolder) viewHolder);
        }
    }

    /**
     * Positions passed to onRowMoved are the adapter positions of the dragged row and the row it
     * crossed, at that moment.
     */
    interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(MeterListViewHolder meterListViewHolder);

        void onRowClear(MeterListViewHolder meterListViewHolder);
    }
}
