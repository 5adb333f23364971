/*
 * Concrete binding for the office step. It maps the inflated tree into three slots and casts slots
 * 1 and 2 into the company link and office list fields. It tracks two dirty bits: one for the
 * model and one for a full invalidation. setVariable routes the model id to setModel, which only
 * stores the value, and executeBindings clears the flags without touching any view.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the model of the office step; no view of this layout reads it, the office list is filled
 * by its adapter.
 */
public class FragmentAddReceptionRecordStepFirstBindingImpl extends FragmentAddReceptionRecordStepFirstBinding {

    /**
     * Null: the layout includes no nested binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found through its layout tag; the ids below take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_to_company, 1);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.office_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddReceptionRecordStepFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddReceptionRecordStepFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's mapping tag is cleared once it has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the model bit 0x1 stays clear, because setModel
                // never sets it.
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
        // BR.model is the id the library assigns to the model variable; any other id returns false
        // and stores nothing.
        if (ru.pelvovia.app.client.BR.model == variableId) {
            setModel((ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel Model) {
        // Only the field changes: no dirty bit is set and no rebind is requested, since no view
        // expression reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so the model is not observed and no field change arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
