package ru.pelvovia.app.client.common.support.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holders are reused by RecyclerView. unlockItem runs at most once per holder, on the first bind
 * with a non-null item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T item;
    protected Boolean locked = true;

    /**
     * Constructor
     * @param itemView view of item
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Bind method
     * @param item T item
     * @param position element position
     */
    public void bind(T item, int position) {
        this.item = item;
        // A null item is stored but nothing is bound, so the views keep whatever the previous bind
        // left.
        if(this.item != null) {
            unlock();
            bindNotNull(this.item, position);
        }
    }

    /**
     * Unlock item actions
     */
    protected void unlock() {
        if(this.locked) {
            unlockItem();
            this.locked = false;
        }
    }

    /**
     * Actions on item
     * @param item T item
     * @param position element position
     */
    protected void bindNotNull(T item, int position) {}

    /**
     * Unlock item actions
     */
    protected void unlockItem() {}
}
