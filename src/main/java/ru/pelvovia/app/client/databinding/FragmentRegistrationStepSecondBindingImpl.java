/*
 * Keeps the four text fields and the agreement checkbox of a registration form in two-way sync
 * with five MutableLiveData values of a RegistrationViewModel. In the model-to-view direction,
 * each LiveData is observed in a numbered slot: a change sets one dirty bit, and executeBindings
 * reads only the values whose bits are set and writes them to their views. In the view-to-model
 * direction, five InverseBindingListener fields copy edited text, or the checked state, back into
 * the matching LiveData. Both directions share mModel and mDirtyFlags, and mDirtyFlags is read and
 * cleared under the object's lock.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Bit layout of mDirtyFlags: 0x1 phone, 0x2 passwordConfirm, 0x4 agreement, 0x8 email, 0x10
 * password, 0x20 model variable replaced, 0x40 full invalidation; every view update tests its own
 * bit together with 0x20 and 0x40.
 */
public class FragmentRegistrationStepSecondBindingImpl extends FragmentRegistrationStepSecondBinding  {

    /**
     * Null here means this layout has no included layouts for the binding to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6 to 10 of the bindings array; slots 0 to 5 hold the root, the
        // four fields and the checkbox, which take part in binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.agreement_container, 8);
        sViewsWithIds.put(R.id.agreement_text, 9);
        sViewsWithIds.put(R.id.agreement_link, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The setText calls in executeBindings tie mboundView1 to model.email, mboundView2 to
     * model.phone, mboundView3 to model.password and mboundView4 to model.passwordConfirm.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes; mModel is read at that moment, so the listener
        // follows whatever model setModel last stored, and the edit is dropped while the model or
        // its email LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.getEmail()
            //         is model.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
            // model.getEmail() != null
            boolean modelEmailJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail = model.getEmail();

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    // setValue must run on the main thread, which holds because the call comes
                    // from the field's text watcher; this binding's own slot 3 observer then sets
                    // bit 0x8 and the same text is written back to the field.
                    modelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, for the phone field and model.phone; slot 0 and bit 0x1
        // carry the echo back to the view.
        @Override
        public void onChange() {
            // Inverse of model.getPhone()
            //         is model.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
            // model.getPhone() != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the password field and model.password, echoed back through slot 4 and bit
        // 0x10.
        @Override
        public void onChange() {
            // Inverse of model.getPassword()
            //         is model.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
            // model.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model.getPassword() != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the confirmation field and model.passwordConfirm, echoed back through slot
        // 1 and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of model.getPasswordConfirm()
            //         is model.getPasswordConfirm().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model.getPasswordConfirm() != null
            boolean modelPasswordConfirmJavaLangObjectNull = false;
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPasswordConfirm()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordConfirm = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPasswordConfirm = model.getPasswordConfirm();

                modelPasswordConfirmJavaLangObjectNull = (modelPasswordConfirm) != (null);
                if (modelPasswordConfirmJavaLangObjectNull) {




                    modelPasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener agreementCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // isChecked yields a primitive boolean that is boxed before setValue, so this path never
        // puts null into model.agreement.
        @Override
        public void onChange() {
            // Inverse of model.getAgreement()
            //         is model.getAgreement().setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = agreementCheckbox.isChecked();
            // localize variables for thread safety
            // model.getAgreement()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAgreement = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
            // model.getAgreement() != null
            boolean modelAgreementJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelAgreement = model.getAgreement();

                modelAgreementJavaLangObjectNull = (modelAgreement) != (null);
                if (modelAgreementJavaLangObjectNull) {




                    modelAgreement.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree into an 11-slot array: indexes 0 to 5 come from views
     * carrying binding tags, and indexes 6 to 10 come from the ids in sViewsWithIds.
     */
    public FragmentRegistrationStepSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, ids 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange; bindings[5] is the checkbox.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to find the bound views; setRootTag then links the root
        // view to this binding.
        this.agreementCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves bit 0x40 set and a rebind requested, so the first executeBindings attaches every
        // listener and fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value; 0x40 alone passes every
                // masked branch in executeBindings, because each mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 left by the constructor, counts as pending until
            // executeBindings clears the set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel Model) {
        // Bit 0x20 makes the next pass re-read all five LiveData values and re-point their
        // observer slots; with a null model every read falls back to null or false, which empties
        // the fields and unchecks the box.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone, 1
        // passwordConfirm, 2 agreement, 3 email, 4 password, each mapped to dirty bit 1 << slot;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // LiveData changes arrive with fieldId 0, so only that case sets the bit; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; same rule as for phone.
     */
    private boolean onChangeModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; same rule as for phone.
     */
    private boolean onChangeModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; same rule as for phone.
     */
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; same rule as for phone.
     */
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.phone.value
        java.lang.String modelPhoneGetValue = null;
        // field model.passwordConfirm.value
        java.lang.String modelPasswordConfirmValue = null;
        // field model.agreement.value
        boolean modelAgreementValue = false;
        // field model.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        // field model.email
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        // field model.email.value
        java.lang.String modelEmailValue = null;
        // field model.passwordConfirm
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPasswordConfirm = null;
        // field model
        ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
        // field model.agreement
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAgreement = null;
        // field model.password.value
        java.lang.String modelPasswordValue = null;
        // field model.password
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;

        // 0x7f covers all seven bits; reads happen only inside this block. For example, after the
        // user edits the phone field, mDirtyFlags is 0x1, so only the 0x61 branch reads
        // model.phone and only mboundView2 gets setText.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // Called even when modelPhone is null, which detaches slot 0 from the LiveData
                    // of a previous model.
                    updateLiveDataRegistration(0, modelPhone);
                if (modelPhone != null) {
                    // read model.phone.value
                    modelPhoneGetValue = modelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.passwordConfirm
                        modelPasswordConfirm = model.getPasswordConfirm();
                    }
                    // Same re-pointing for slot 1; the other slots follow the same pattern.
                    updateLiveDataRegistration(1, modelPasswordConfirm);
                if (modelPasswordConfirm != null) {
                    // read model.passwordConfirm.value
                    modelPasswordConfirmValue = modelPasswordConfirm.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.agreement
                        modelAgreement = model.getAgreement();
                    }
                    updateLiveDataRegistration(2, modelAgreement);
                if (modelAgreement != null) {
                    // read model.agreement.value, a null value counts as unchecked
                    modelAgreementValue = ViewDataBinding.safeUnbox(modelAgreement.getValue());
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    updateLiveDataRegistration(3, modelEmail);
                if (modelEmail != null) {
                    // read model.email.value
                    modelEmailValue = modelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
                    updateLiveDataRegistration(4, modelPassword);
                if (modelPassword != null) {
                    // read model.password.value
                    modelPasswordValue = modelPassword.getValue();
                }
            }
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs, so
        // the value written back by the inverse listener ends the cycle.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckbox, modelAgreementValue);
        }
        // Only invalidateAll sets bit 0x40, so listeners are attached on each full invalidation;
        // setModel alone does not reattach them, and they read mModel at event time anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckbox, null, agreementCheckboxandroidCheckedAttrChanged);
            // Each watcher gets only the inverse listener; the three null callbacks attach no
            // other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setText leaves the field untouched when the text already matches, so the echo from
            // the field's own listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEmailValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhoneGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPasswordValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPasswordConfirmValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
