/*
 * Connects the ticket list layout to its toolbar include and keeps that child binding in step. An
 * eight-slot mapping pass finds the root coordinator layout and app bar by tag, five views by id,
 * and the toolbar binding through the include table, and the private constructor passes six of
 * them to the base class. The toolbar binding is observed field 0: its changes set bit 0x1, full
 * invalidation sets 0x2, and invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to it. This binding writes no values itself.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include lives inside slot 1, the app bar layout. The toolbar's binding lands in slot
        // 2 and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 come from these ids. Slot 0 is the root and slots 1 and 2 belong to the
        // include.
        sViewsWithIds.put(R.id.no_items_container, 3);
        sViewsWithIds.put(R.id.fragment_ticket_list__empty_illustration, 4);
        sViewsWithIds.put(R.id.fragment_ticket_list__empty_text, 5);
        sViewsWithIds.put(R.id.ticket_list, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayoutView;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0, the toolbar binding, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Makes this binding the toolbar binding's parent, so the child's rebind requests go
        // through here.
        setContainedBinding(this.appbarBinding);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayoutView = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // The app bar is kept only as a private field because the base class has no slot for it.
        // Its binding tag is cleared like the root's.
        this.appBarLayoutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, separate from the toolbar's 0x1. The child is
                // invalidated as well.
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
        // Returns true when either this binding or the toolbar binding still has work.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the toolbar binding so both observe on one lifecycle.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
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
                    // Field id 0 sets the toolbar bit. Other field ids return false and leave the
                    // flags as they are.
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
        // Clears the flags without reading them, then runs whatever the toolbar binding has
        // pending.
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
