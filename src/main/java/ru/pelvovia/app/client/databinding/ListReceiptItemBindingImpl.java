/*
 * Fills a receipt row from its Receipt. setReceipt, or setVariable with the receipt's id, stores
 * the object and sets flag 0x1. requestRebind then schedules executeBindings, which reads the
 * receipt's settlement account and formatted sum and writes them into the two tagged text views.
 * Flags are read and cleared under the object lock, so a receipt set during a binding pass marks a
 * new pass instead of being lost.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.pelvovia.app.client.features.counting.entities.Receipt;

/**
 * Binds list_receipt_item: the receipt's settlement account and sum.
 */
public class ListReceiptItemBindingImpl extends ListReceiptItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListReceiptItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 and the two text views tagged for slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListReceiptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The slot tags are cleared once each view is held in its own field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidation and 0x1 means the receipt changed.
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
        // 11 is the id of the "receipt" variable
        if (11 == variableId) {
            setReceipt((Receipt) variable);
        }
        else {
            // Any other id is refused with false, and the receipt is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@Nullable Receipt Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told at once; the views change only when the
        // scheduled pass runs.
        notifyPropertyChanged(11);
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
            String settlementAccount = null;
            String formattedSum = null;
            Receipt receipt = mReceipt;

        // 0x3 covers both flags. Right after construction the flags are 0x2, and a later
        // setReceipt makes them 0x3; in either case the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null receipt, both strings stay null and both views get null text.
                if (receipt != null) {
                    settlementAccount = receipt.getSettlementAccount();
                    formattedSum = receipt.getFormattedSum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, settlementAccount);
            TextViewBindingAdapter.setText(this.mboundView2, formattedSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
    flag mapping end*/
}
