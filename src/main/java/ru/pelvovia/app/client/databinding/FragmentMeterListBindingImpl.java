/*
 * Concrete binding for the meter list layout that locates its views once, at construction. It
 * walks the inflated tree through mapBindings, guided by two static tables, and hands the
 * resulting array slots to the parent constructor's fields. There are no layout variables, so a
 * rebind only forwards work to the included toolbar binding. A 64-bit dirty mask records pending
 * work: invalidateAll sets 0x2, a whole-object change reported by the toolbar ORs in 0x1, and
 * executeBindings clears the mask before running the toolbar's pending bindings.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.BR;
import ru.pelvovia.app.client.R;

public class FragmentMeterListBindingImpl extends FragmentMeterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 slots, the same count passed to mapBindings. The toolbar include sits under
        // view index 0 (the root) and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps view ids to array slots. For example, preloader goes to slot 1, which the
        // constructor casts and passes as the preloader field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 1);
        sViewsWithIds.put(R.id.no_items_container, 3);
        sViewsWithIds.put(R.id.fragment_meter_list__empty_illustration, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
        sViewsWithIds.put(R.id.meter_list, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMeterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-entry array whose indexes follow the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Registers the toolbar binding as a child of this one, so the two are managed together.
        setContainedBinding(this.appbarBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to locate this view, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last because it dereferences appbarBinding, which is only assigned by the super
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: flag 1 alone stands for a full refresh and replaces
                // any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed on the same pass.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this mask or the toolbar binding reports it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored here; every id and value is ignored and the call reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes under the same lifecycle as this one.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is tracked; any other slot returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((ru.pelvovia.app.client.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised during its bindings sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar binding's pending bindings.
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
