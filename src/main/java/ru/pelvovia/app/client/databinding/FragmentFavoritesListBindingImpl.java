/*
 * Wires the favorites list layout to its views and drives its included toolbar binding. The
 * constructor maps the inflated tree into a five-slot array, passes the app bar, toolbar binding,
 * preloader and product list to the base class, and keeps the root ConstraintLayout. This layout
 * binds no data variables. executeBindings only runs the toolbar binding, so the dirty flags
 * mostly forward invalidation and the lifecycle owner to that child, and record when it reports a
 * change. mDirtyFlags is read and written under synchronized(this).
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentFavoritesListBindingImpl extends FragmentFavoritesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the app bar, 2 the preloader, 3 the toolbar include and 4
        // the product list. The include is declared inside slot 1 and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.product_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFavoritesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is that field, with id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.appBarLayout.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.appbarBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, then also invalidates the child, so both hasPendingBindings
                // and the next pass include the toolbar.
                mDirtyFlags = 2;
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
        // Pending work in the toolbar counts too, because executeBindings is what runs it.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets flag 0 and returns true to report the change as handled; any other
        // id returns false and is dropped.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during that run sets a
            // new flag instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
