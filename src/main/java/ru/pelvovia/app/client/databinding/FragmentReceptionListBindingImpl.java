/*
 * Builds the reception list binding from a nine-slot array filled by mapBindings. It casts each
 * slot into the parent's fields and keeps the root CoordinatorLayout and the AppBarLayout in
 * private fields, because the parent exposes neither. The included toolbar binding is the single
 * observed field, a dirty-flag word tracks pending rebinds, and executeBindings only runs the
 * toolbar's bindings.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentReceptionListBindingImpl extends FragmentReceptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the app bar holding the toolbar include, whose binding goes to slot 3. The 9
        // is the array size and must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Slots 2 and 4 through 8 are found by id; slots 0 and 1 come from tags, and slot 3 comes
        // from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preloader, 2);
        sViewsWithIds.put(R.id.no_items_container, 4);
        sViewsWithIds.put(R.id.fragment_reception_list__empty_illustration, 5);
        sViewsWithIds.put(R.id.fragment_reception_list__empty_text, 6);
        sViewsWithIds.put(R.id.record_list, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentReceptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReceptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers the toolbar binding as observed field 0, then clears the lookup tags of the
        // root and the app bar, which stay reachable only through these private fields.
        this.setContainedBinding(this.appbarBinding);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; from here mDirtyFlags holds 0x2 rather than its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the toolbar binding so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar binding registered in the constructor; any other id returns
     * false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((ru.pelvovia.app.client.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(ru.pelvovia.app.client.databinding.ToolbarBinding AppbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock first, then runs the toolbar binding's pending work; after
     * invalidateAll sets 0x2, one call leaves this binding's flags at 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
