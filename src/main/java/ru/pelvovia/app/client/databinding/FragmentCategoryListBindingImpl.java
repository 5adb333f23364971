/*
 * Implements the category list binding, which has no expressions of its own and passes most work
 * to the included toolbar binding. The constructor maps five slots, registers the toolbar binding
 * as a contained child and requests a first pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on that child. A change reported by the
 * child sets bit 0x1 in the dirty mask.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The AppBarLayout at slot 1 includes the toolbar layout, and the toolbar's binding is
        // placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The preloader and the list are found by id at slots 2 and 4.
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.category_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.appBarLayout.setTag(null);
        // Registers the toolbar binding as a child, whose changes onFieldChange handles as local
        // field 0.
        setContainedBinding(this.appbarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the toolbar.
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
        // Pending work in the toolbar counts as pending here even when this binding's own mask is
        // zero.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle owner as this one.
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
        // Only field id 0 sets the toolbar bit and returns true. Any other id returns false and
        // leaves the mask unchanged.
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
            // Clears every bit, since no view here reads them, then runs any pending toolbar
            // bindings.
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
