/*
 * Concrete holder for list_office_item. A static table gives each view id a slot in the array that
 * mapBindings fills from the view tree, and the constructor casts those slots into the parent's
 * fields. With no variables, the dirty flag only marks that one pass is due, and executeBindings
 * just clears it.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class ListOfficeItemBindingImpl extends ListOfficeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 3 to 10. Slots 0 to 2 (the root card and the two container layouts) are
        // absent here and are reached through the tags that the constructor clears.
        sViewsWithIds.put(R.id.office_name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.phone_label, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.btn_office_call, 7);
        sViewsWithIds.put(R.id.worktime, 8);
        sViewsWithIds.put(R.id.btn_add_reception, 9);
        sViewsWithIds.put(R.id.free_reception, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListOfficeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListOfficeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the count of watched local fields. After it, each view takes its slot
        // from the table; for example, address takes slot 4 because R.id.address maps to 4 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneContainer.setTag(null);
        this.worktimeContainer.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, and long writes are not atomic in Java, so every access takes the
        // instance lock.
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
        // No observable fields are registered, so no field change can ask for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
