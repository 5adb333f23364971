/*
 * Wires the device screen's views into ActivityViewDeviceBinding. mapBindings fills twelve slots
 * from the view tree using the static tables, and the constructor passes them to the parent in its
 * field order. With no variables, the binding pass has nothing of its own to set. Each method
 * therefore exists to keep the included toolbar binding in step, passing on invalidation, the
 * pending-work check, the lifecycle owner and the pass itself.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_view_device: the camera picture or stream with its place, and the full-screen frame the stream container moves into. It has no variables.
 */
public class ActivityViewDeviceBindingImpl extends ActivityViewDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the toolbar, and 2 to 11 the ten views below. The count must
        // match the 12 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Slot 0 is the root, found by its tag "layout/activity_view_device_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_location, 2);
        sViewsWithIds.put(R.id.device_place, 3);
        sViewsWithIds.put(R.id.device_preloader, 4);
        sViewsWithIds.put(R.id.device_stream, 5);
        sViewsWithIds.put(R.id.device_stream_container, 6);
        sViewsWithIds.put(R.id.device_stream_time, 7);
        sViewsWithIds.put(R.id.device_title, 8);
        sViewsWithIds.put(R.id.full_screen_layout, 9);
        sViewsWithIds.put(R.id.root_scroll_view, 10);
        sViewsWithIds.put(R.id.stream_fullscreen, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView1;

    public ActivityViewDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityViewDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers 2 through 11 follow the parent's parameter order, so adding a view
        // means keeping both orders in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.VideoView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[1];
        // Rebind requests from the toolbar go through this binding.
        setContainedBinding(this.mboundView1);
        // Links root to this binding, so later lookups on that view find it.
        setRootTag(root);
        // Starts with flag 0x1 set and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it only marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, so callers waiting on this binding wait for
        // both.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables: every id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables: nothing to bind, the flags are only cleared.
            mDirtyFlags = 0;
        }
        // The toolbar is bound within this pass, after the flags are cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
