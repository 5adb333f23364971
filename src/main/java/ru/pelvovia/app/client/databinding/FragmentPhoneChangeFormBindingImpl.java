/*
 * Connects the phone change form to a PhoneChangeViewModel in both directions. The phone and pin
 * LiveData values are pushed into two EditText fields, text typed into those fields is written
 * back to the same LiveData, and the two buttons call refreshPin and submit. Shared state is a set
 * of dirty bits that setViewModel, the LiveData observers and invalidateAll raise under a lock;
 * executeBindings takes and clears them, then uses masks to refresh only what a change touches.
 * Click handlers and text watchers are attached only on a full rebind, while each text field is
 * refreshed whenever its own LiveData or the model changes.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentPhoneChangeFormBindingImpl extends FragmentPhoneChangeFormBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 0 to 5 are the FrameLayout root, the form LinearLayout, the
        // phone field, the pin field and the two buttons; the id table adds views with no bindings
        // at slots 6 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 6);
        sViewsWithIds.put(R.id.preloader, 7);
        sViewsWithIds.put(R.id.pin_container, 8);
        sViewsWithIds.put(R.id.time_to_refresh_pin, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The pin entry field, kept private and read and written only through viewModel.pin.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on: this one
     * has 1 and goes to refreshPin, while mCallback9 has 2 and goes to submit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time the pin field's text
        // changes. If the model or its pin LiveData is null, the edit is dropped.
        // LiveData.setValue must run on the main thread, which is where text watchers are called.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.pin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pin
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = viewModel.getPin();
                // viewModel.pin != null
                boolean viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {
                    // viewModel.pin.setValue(((java.lang.String) callbackArg_0))
                    viewModelPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the pin listener, but for the phone field and viewModel.phone.
        // Storing the value can make the observer registered in executeBindings raise flag 0x1,
        // leading to a pass that sets this field from the value just stored.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // viewModel.phone.setValue(((java.lang.String) callbackArg_0))
                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentPhoneChangeFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 for the bound views and 6 to 9 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneChangeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, 0 for viewModel.phone and 1 for viewModel.pin,
        // matching the ids that onFieldChange switches on and that the updateLiveDataRegistration
        // calls use.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Views from slots 0 to 5 have their tags reset to null once stored; the id-located views
        // in slots 6 to 9 are left alone.
        this.btnRefreshPin.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so the first pass, which carries the
        // full-rebind flag, has them ready to attach.
        mCallback8 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3; the masks 0xd and 0xe in executeBindings both include 0x8, so
                // a full rebind still re-reads phone and pin as well as attaching listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 14 is the id of the viewModel variable
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass started by the requestRebind
        // below already sees it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 alone matches both 0xd and 0xe in executeBindings, so phone and pin are
            // re-read from the new model, but it misses 0x8, so listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable checks, so property-change observers of this binding
        // hear about the new model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // phone LiveData, 1 for the pin LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // A LiveData change arrives as BR._all; flag 0 makes the next pass re-read and rebind the
        // phone value only.
        if (fieldId == ru.pelvovia.app.client.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // Same as for phone, with flag 1, so the next pass touches only the pin field.
        if (fieldId == ru.pelvovia.app.client.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneValue = null;
        ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel viewModel = mViewModel;
        java.lang.String viewModelPinValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

        // 0xf covers all four flags. For example, a pin-only change (0x2) enters here, fails the
        // 0xd test and passes the 0xe test, so only the pin is read and rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Runs whether or not the LiveData is null, pointing observed slot 0 at the
                    // current model's phone LiveData; a new model therefore moves observation to
                    // its own LiveData. LiveData is only observed once a lifecycle owner is set on
                    // this binding.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    // Same as for phone, on observed slot 1 with the pin LiveData.
                    updateLiveDataRegistration(1, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.value
                        viewModelPinValue = viewModelPin.getValue();
                    }
            }
        }
        // Only a full rebind attaches click listeners and text watchers; model or LiveData changes
        // leave them in place, because they read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRefreshPin.setOnClickListener(mCallback8);
            this.btnSend.setOnClickListener(mCallback9);
            // With the before, on and after hooks all null, only the inverse listener is active,
            // and it pushes typed text into viewModel.pin.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelPinValue stays null when the model or its pin LiveData is null, so the
            // field is then set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPinValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the 0xd mask, that is, on a phone, model or full-rebind change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number each listener got in the constructor: 1 from btnRefreshPin, 2
        // from btnSend. With no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.refreshPin();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
