/*
 * Connects the appeal list layout, which includes a toolbar layout, to its binding. The static
 * tables tell mapBindings which view holds the toolbar include, which slot receives the toolbar's
 * binding and which id-only views fill the rest. With no data expressions of its own,
 * executeBindings only clears the flags and runs the toolbar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the toolbar binding, which keeps the
 * nested binding in step with this one.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentAppealListBindingImpl extends FragmentAppealListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the size of the bindings array. setIncludes(1, ...) states that the view in
        // slot 1, the app bar, contains the include named "toolbar", whose binding is stored in
        // slot 2 and inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"toolbar"}
            , new int[] {2}
            , new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are views found by id alone; slot 0 is the root and slot 1 the app bar.
        sViewsWithIds.put(R.id.no_items_container, 3);
        sViewsWithIds.put(R.id.fragment_appeal_list__empty_illustration, 4);
        sViewsWithIds.put(R.id.fragment_appeal_list__empty_text, 5);
        sViewsWithIds.put(R.id.appeal_list, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentAppealListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppealListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes the toolbar binding, and onFieldChange routes it to
        // onChangeAppbarBinding.
        super(bindingComponent, root, 1
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as this binding's child before the first rebind, so that
        // its changes arrive through slot 0.
        setContainedBinding(this.appbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The toolbar is invalidated separately because
                // its own pending work is not recorded in this field.
                mDirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((ru.pelvovia.app.client.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        // A toolbar change reported with fieldId 0 sets bit 0x1; no other field id has any effect.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed without being read, because no view here depends on them.
        // executeBindingsOn then runs the toolbar's pending bindings in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
