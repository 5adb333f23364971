/*
 * Maps the activity_add_pass view tree into 16 slots, hands them to the base class fields and
 * wires in the included toolbar binding. It has no variables or observed fields, so its only state
 * is one dirty bit for a full rebind. Each executeBindings pass clears that bit and delegates to
 * the toolbar.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddPassBindingImpl extends ActivityAddPassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots in total; the toolbar layout is included in the root (slot 0) and stored at
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Slots must match the casts in the private constructor, e.g. pass_number at slot 5
        // becomes the passNumber EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.error_container, 2);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_number, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_mark, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_note, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_class, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_type, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.temporary_data, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_active_from_wrapper, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_active_from, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_active_to_wrapper, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.pass_active_to, 14);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_send, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    // Container
    @Nullable
    private final ru.pelvovia.app.client.databinding.ToolbarBinding toolbarBinding;
    // Fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills the 16-slot array that the private constructor unpacks.
     */
    public ActivityAddPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.activityAddTicketForm.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarBinding = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starts with the full-rebind bit set so the first pass runs the toolbar's bindings.
        invalidateAll();
    }

    /**
     * The single flag 0x1 stands for a full rebind and replaces the initial -1L; the toolbar is
     * invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if the full-rebind bit is still set or the toolbar has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored for any id; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the lifecycle owner to the toolbar so its observations use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observables are registered, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags and running the toolbar's bindings is the whole pass; this binding sets
     * no view values itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
