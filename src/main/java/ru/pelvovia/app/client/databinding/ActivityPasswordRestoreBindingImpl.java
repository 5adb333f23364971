/*
 * Connects the password-restore form to a PasswordRestoreViewModel in both directions.
 * executeBindings copies model.email into the EditText and observes that LiveData through slot 0,
 * so a later value triggers another pass via onFieldChange. Text the user types flows back into
 * the same LiveData through the inverse listener. The send button gets a click stub whose callback
 * calls restore() on the current model. Dirty bits 0x1 (email changed), 0x2 (model replaced) and
 * 0x4 (first pass) decide which steps a pass runs. The included toolbar binding is invalidated,
 * checked and executed along with this one.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the restore form to PasswordRestoreViewModel: the e-mail is two-way bound to model.email
 * and the send button calls model.restore().
 */
public class ActivityPasswordRestoreBindingImpl extends ActivityPasswordRestoreBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the e-mail field and 2 the send button (both found by their
        // binding tags), 3 the toolbar include, and 4 and 5 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.error_container, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of the e-mail field. If there is no model, or the model has no
        // email LiveData yet, the typed text is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of model.email.getValue()
            //         is model.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = model.getEmail();
                if (modelEmail != null) {
                    // Setting the LiveData notifies the observer on slot 0, which schedules a pass
                    // that writes the same string back. TextViewBindingAdapter.setText skips that
                    // write when the text is unchanged, so the round trip ends there.
                    modelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPasswordRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the layout's slot count; the array is filled once, here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for model.email.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The send button and the e-mail field were found by their binding tags, which are cleared
        // once they have been mapped.
        this.activityPasswordRestoreBtnSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[3];
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind(view) on the same root returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the pass it schedules attaches
        // mCallback1 to the send button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, but it falls inside the 0x7 mask, so the first pass
                // both reads model.email and installs the click listener and the text watcher.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding's flags or the toolbar counts.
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
        // BR.model is the only id accepted. Any other id returns false and leaves the binding
        // untouched.
        if (ru.pelvovia.app.client.BR.model == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass re-reads model.email, moves the
            // slot-0 observer to the new model's LiveData and refreshes the text. The listeners
            // are not reinstalled, since 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that its model property changed, then
        // schedules a pass.
        notifyPropertyChanged(ru.pelvovia.app.client.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the model.email LiveData set through
                // updateLiveDataRegistration.
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class schedule a
        // rebind with 0x1 set.
        if (fieldId == ru.pelvovia.app.client.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any bits set while the pass runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        java.lang.String modelEmailGetValue = null;

        // 0x7 covers every bit, so a new email value, a new model or the first pass each cause the
        // text to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                // Called even when modelEmail is null, which drops the observer from the previous
                // LiveData. New values reach the view only after a lifecycle owner is set.
                updateLiveDataRegistration(0, modelEmail);

                if (modelEmail != null) {
                    // read model.email.getValue()
                    modelEmailGetValue = modelEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.activityPasswordRestoreBtnSend.setOnClickListener(mCallback1);
            // Installed only when 0x4 is set. The inverse listener is the last argument, so every
            // text change feeds model.email; the three null callbacks add no other watching.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs after the watcher is installed, so a real change here also fires the inverse
        // listener, which stores the same text back. A null modelEmailGetValue, from a missing
        // model or email, leaves the field empty.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEmailGetValue);
        }
        // The toolbar's pending bindings run last, inside this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel model = mModel;
        // sourceId is not checked, because mCallback1 (id 1) is the only click stub. With no model
        // set, a click does nothing.
        if (model != null) {
            model.restore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.email
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
