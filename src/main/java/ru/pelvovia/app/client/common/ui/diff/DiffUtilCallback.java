/*
 * Base DiffUtil callback over an old and a new list. It resolves null entries itself and hands
 * every non-null pair to the typed overloads, which subclasses override. calculate runs DiffUtil
 * over this callback and returns the result that is used to update the list.
 */
package ru.pelvovia.app.client.common.ui.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class DiffUtilCallback<T> extends DiffUtil.Callback {
    protected final List<T> oldList;
    protected final List<T> newList;

    public DiffUtilCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldItem = this.oldList.get(oldItemPosition);
        final T newItem = this.newList.get(newItemPosition);

        // Two nulls are the same item. A null paired with a non-null counts as the same item only
        // at equal positions, so for old [null, A] and new [B, null] position 0 pairs up, and
        // areContentsTheSame then reports it as changed.
        if (oldItem == null) {
            return newItem == null || oldItemPosition == newItemPosition;
        }

        if (newItem == null) {
            return oldItemPosition == newItemPosition;
        }

        return this.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final T oldItem = this.oldList.get(oldItemPosition);
        final T newItem = this.newList.get(newItemPosition);

        // Contents match only when both entries are null or the typed overload says they match.
        if (oldItem == null) {
            return newItem == null;
        }

        if (newItem == null) {
            return false;
        }

        return this.areContentsTheSame(oldItem, newItem);
    }

    public DiffUtil.DiffResult calculate() {
        return DiffUtil.calculateDiff(this);
    }

    /**
     * The default reports every matched pair as changed.
     */
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }

    /**
     * Without an override no two non-null items match, so DiffUtil treats each one as removed and
     * then inserted.
     */
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }
}
