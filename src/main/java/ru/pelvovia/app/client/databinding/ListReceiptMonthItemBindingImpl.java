/*
 * Binds the month header. setBag stores the MonthReceiptBag, sets flag 0x1 and requests a rebind;
 * executeBindings later copies the bag's month name into the text view in slot 1. mapBindings
 * fills three slots: the root in 0, the month text in 1 and the description in 2, which goes to
 * the parent field. Flags are swapped out under the lock, so a bag set in the middle of a pass
 * starts another pass.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag;

/**
 * Binds list_receipt_month_item: the month name of its bag; the description is found by its tag and written by the holder.
 */
public class ListReceiptMonthItemBindingImpl extends ListReceiptMonthItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every view here is found by its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListReceiptMonthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListReceiptMonthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the parent as description and is never written in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the slot tags now that each view is held; these setTag calls are independent of
        // one another.
        this.description.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation and 0x1 means the bag changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "bag" variable
        if (2 == variableId) {
            setBag((MonthReceiptBag) variable);
        }
        else {
            // Unknown ids return false and leave the bag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBag(@Nullable MonthReceiptBag Bag) {
        this.mBag = Bag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once; the text itself changes only when the scheduled
        // pass runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String monthName = null;
            MonthReceiptBag bag = mBag;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // month name is read from the bag, or stays null if no bag has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bag != null) {
                    monthName = bag.getMonthName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null month name writes null text; an unchanged name is skipped by the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, monthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bag
        flag 1 (0x2L): null
    flag mapping end*/
}
