/*
 * Attaches the registration screen's views and makes the next button forward presses to the
 * current RegistrationViewModel. The constructor builds one click listener, and the first binding
 * pass after invalidateAll attaches it. A press reaches _internalCallbackOnClick, which reads
 * mModel at that moment, so swapping the model needs no rebind. The included toolbar is a nested
 * binding that is invalidated, checked for pending work, given the lifecycle owner and bound
 * together with this one.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the registration frame to RegistrationViewModel: the next button calls model.next(), which
 * hands the press to the current step's submit listener.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the next button, 2 the included toolbar, and 3 to 9 the views
        // below. The button has no entry in these tables, so mapBindings finds it through its tag
        // rather than by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 3);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.scroll_view, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_container, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_back_icon, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.step_name, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.progress_bar, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_registration__frame, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings read to find the button, leaving the view's tag free.
        this.btnNextStep.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one executeBindings checks before attaching the click
                // listener. Flag 0x1 for the model is never read there.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false.
        if (ru.pelvovia.app.client.BR.model == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel Model) {
        // Only stores the model: no flag is set and no rebind is requested, because the model is
        // read only when the button is pressed.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock and then used outside it, so an
            // invalidation that arrives mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnNextStep.setOnClickListener(mCallback1);
        }
        // The toolbar's pass runs even when none of this binding's flags were set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
        // With no model the press is ignored. sourceId is not checked because only one callback
        // exists.
        if (model != null) {
            model.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
