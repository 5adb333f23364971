/*
 * Fills the bank info binding from an inflated layout with no included layouts. mapBindings puts
 * fifteen views into an array: tagged ones in slots 0 to 6 and views found by id in slots 7 to 14.
 * The constructor passes them to the superclass in field order and keeps the root layout. Nothing
 * is observed and no variable is declared, so a pass only clears the single dirty flag.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBankInfoBindingImpl extends ActivityBankInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so there is no child binding to
        // manage.
        sIncludes = null;
        // Slots 7 to 14 hold the views found by id. For example, corr_account_container goes to
        // slot 13 and becomes corrAccountContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.inn, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.kpp, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.ogrn, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.bank, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.bik, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.bank_account, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.corr_account_container, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.corr_account, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts fully dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root 0, six tagged containers 1 to 6, and eight views by id 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slots are read in superclass parameter order, so slot 10 is bank,
        // slot 1 is innContainer and slot 3 is ogrnContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears tags only on the six tagged containers and the root. corrAccountContainer is
        // found by id and keeps its tag.
        this.bankAccountContainer.setTag(null);
        this.bankContainer.setTag(null);
        this.bikContainer.setTag(null);
        this.innContainer.setTag(null);
        this.kppContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ogrnContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag covers the only case, a full invalidate.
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
        // Unlike the layouts with a toolbar, there is no child binding to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view takes its value from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
