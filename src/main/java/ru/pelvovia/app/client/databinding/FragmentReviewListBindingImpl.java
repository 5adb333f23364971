/*
 * Connects the review list layout to its included toolbar binding. Views are found through a
 * five-slot mapping in which slot 3 holds the toolbar's own binding, registered as observed field
 * 0 so that its changes mark this binding dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar binding, which keeps the pair
 * in step. This binding writes no values of its own.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentReviewListBindingImpl extends FragmentReviewListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the app bar layout. Its "toolbar" tag resolves to slot 3
        // and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.product_reviews, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root constraint layout, 1 the app bar, 2 and 4 come from the id
        // table, and 3 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which onFieldChange dispatches to
        // onChangeAppbarBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.appBarLayout.setTag(null);
        // Makes this binding the parent of the toolbar binding, so the toolbar's rebind requests
        // are routed through this one.
        setContainedBinding(this.appbarBinding);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation, while 0x1 is kept for toolbar changes. The
                // toolbar is invalidated too, so both rebind together.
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
        // Work pending in the child counts as well: own flags of 0 with a dirty toolbar still
        // return true.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding observes on the same lifecycle.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the toolbar bit. Returning true tells the base class that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are not inspected. The pass only runs the toolbar binding's pending work.
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
