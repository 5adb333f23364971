/*
 * Maps the activity_psb_payment_form tree into its three slots and keeps the included toolbar,
 * exposed as appbar, in step with this binding. The root stays private here, while the toolbar
 * binding and the WebView go to the superclass constructor. The layout has no variables, so a
 * binding pass just clears the flags and runs the toolbar's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to appbar in the same way.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_psb_payment_form: the bank's payment page in a WebView under the toolbar. It has no variables.
 */
public class ActivityPsbPaymentFormBindingImpl extends ActivityPsbPaymentFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the toolbar include tied to R.layout.toolbar, and 2 is
        // the WebView found by R.id.web_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Slot 0 is the root, found by its tag "layout/activity_psb_payment_form_0"; the views below by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPsbPaymentFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots in a single walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPsbPaymentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is passed to the superclass here, which is why later calls go
        // through appbar. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Rebind requests from the toolbar go through this binding.
        setContainedBinding(this.appbar);
        // Stores this binding on the root, so bind(view) returns it.
        setRootTag(root);
        // Schedules the first pass, which also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        // Invalidating appbar makes a full rebind reach the toolbar too.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar also counts as pending here.
        if (appbar.hasPendingBindings()) {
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
        // Passing the owner on lets appbar observe LiveData with the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot exists, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables: nothing to bind, the flags are only cleared.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run as part of this pass, after this binding's flags are cleared.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
