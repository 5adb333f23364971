/*
 * Maps the views of the reception item layout into an array and hands them to the parent in the
 * order its constructor expects. The layout declares no variables, so the only state is a dirty
 * flag. The flag is set when the binding is created or invalidated, read by hasPendingBindings,
 * and cleared by executeBindings without writing to any view.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A static layout: no includes, no variables; ReceptionListViewHolder fills the views.
 */
public class ListReceptionItemBindingImpl extends ListReceptionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // the root and is not listed. For example, R.id.status goes to slot 3, which the
        // constructor passes as the last view argument, so it becomes the status field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.number, 1);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.created_at, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.status, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.office_name, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.office_address, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.reception_date, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.reception_theme, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.reception_text, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.canceled_by, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btnCancelRecord, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * -1L has every bit set. The constructor's call to invalidateAll replaces it with 0x1L, so any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ListReceptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListReceptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: bindings[10] is the
        // cancel button, bindings[9] is canceledBy, and so on. Any change to the id map must be
        // matched here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then records this binding on
        // the root, so a later bind of the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from creation, or from invalidateAll, until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout: the views are filled from code.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
