/*
 * Builds the company profile binding by locating every view with an id in one pass and handing the
 * views to the parent class. The constructor maps the tree into a 16-slot array, casts each slot
 * to its widget type, tags the root and calls invalidateAll. invalidateAll marks the binding dirty
 * and asks for a rebind. The layout binds no values, so executeBindings only clears the dirty
 * flag. hasPendingBindings therefore turns false after the first pass and stays false until
 * invalidateAll runs again.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A static layout: no includes, no variables; CompanyProfileActivity fills the views.
 */
public class ActivityCompanyProfileBindingImpl extends ActivityCompanyProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // kept for the root ScrollView, so the ids take slots 1 to 15 and the array needs 16
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_back, 1);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_call, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.logo, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.company_name, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.address_container, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.address, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_copy_company_address, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.phones_container, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.phones, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.website_container, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.website, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.leader_container, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.leader_name, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_goto_bank_info, 14);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_goto_offices, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: address
        // is slot 6, addressContainer slot 5, btnBack slot 1, and so on. If a view's widget type
        // changes in the layout, the matching cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which mapBindings used to find slot 0. setRootTag then
        // puts this binding on the root instead.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
