/*
 * Creates the profile row binding. mapBindings walks the root, putting the root in slot 0 and each
 * id from the static table in its slot 1 to 8. The private constructor then passes those slots to
 * the parent in the parent's parameter order, not in slot order. After construction, only the
 * dirty flag changes: invalidation sets it and executeBindings clears it.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A static layout: no includes, no variables; ProfileViewHolder fills the views.
 */
public class ListProfileItemBindingImpl extends ListProfileItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the parent's parameters; for example,
        // account_address is slot 6, yet it becomes the first constructor argument,
        // accountAddress.
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.profile_container, 1);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.name, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.company_name, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.account_balance, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.account_number, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.account_address, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_goto_profile, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_switch_profile, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ListProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; for instance, slots 7 and 8 must hold
        // Buttons, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and ignored.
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
