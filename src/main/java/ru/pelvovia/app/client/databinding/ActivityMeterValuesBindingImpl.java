/*
 * Concrete binding for activity_meter_values. It resolves every view of the inflated hierarchy
 * into an index array, passes the public views to the base class, and keeps the root
 * CoordinatorLayout, the AppBarLayout and an included toolbar binding for itself. This layout
 * binds no data of its own, so a rebind only clears the dirty flag and runs the toolbar's
 * bindings. Invalidation, pending-binding checks and lifecycle owner changes are all forwarded to
 * the toolbar binding, so both stay in step.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMeterValuesBindingImpl extends ActivityMeterValuesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 19 slots, indices 0 to 18. The view at index 2 contains one include
        // of the toolbar layout, and that toolbar's binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] { ru.pelvovia.app.client.R.layout.toolbar});
        // Maps view ids to slots 3 and 5 to 18. Slots 0, 1 and 2 have no entry here; they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_meter_values__empty_separator, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.meter_header, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.metric_icon_wrapper, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.metric_icon, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.metric_name, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.number, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.location, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.meter_values_list_container, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_meter_values__table_header, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_meter_values__table_header_date, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.header_t1, 14);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.header_t2, 15);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.header_t3, 16);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.meter_values_list, 17);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.fab, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The app bar view from slot 2, the view that holds the toolbar include.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView21;

    /**
     * mapBindings walks the root once and fills the 19-slot array that the private constructor
     * then reads by index.
     */
    public ActivityMeterValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMeterValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable fields are tracked. Each cast must match the
        // slot numbering above: for example, slot 1 becomes noItemsContainer, slot 12 becomes the
        // table header and slot 18 becomes the fab.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[4];
        // Links the toolbar binding to this binding as a contained child.
        setContainedBinding(this.mboundView21);
        this.noItemsContainer.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences mboundView21, which is only assigned above.
        // It replaces the initial all-ones dirty value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated as well, so the next pass refreshes its views too.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: any pending toolbar work also counts as pending for this
        // binding.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is no change to react to, so this always reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first. Nothing else is bound at this level, so the pass only runs
        // the included toolbar's bindings.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
