/*
 * Binds the third registration step layout, keeping its one EditText in two-way sync with the pin
 * LiveData of a RegistrationViewModel. Edits flow back into model.pin through one
 * InverseBindingListener, and changes to model.pin reach the view through observer slot 0, which
 * sets bit 0x1 for executeBindings. Bits 0x2 and 0x8 mark a new model and a full invalidation. The
 * PhoneConfirmationViewModel variable is stored, but no binding here reads it.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentRegistrationStepThirdBindingImpl extends FragmentRegistrationStepThirdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 of the bindings array come from these ids; slot 0 is the root and slot 1
        // the pin field.
        sViewsWithIds.put(R.id.error_container, 2);
        sViewsWithIds.put(R.id.btn_get_pin, 3);
        sViewsWithIds.put(R.id.pin_container, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.btn_refresh_pin, 6);
        sViewsWithIds.put(R.id.time_to_refresh_pin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the pin field's text into model.pin; the edit is dropped while mModel or its pin
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of model.getPin()
            //         is model.getPin().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPin() != null
            boolean modelPinJavaLangObjectNull = false;
            // model.getPin()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPin = null;
            // model
            ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPin = model.getPin();

                modelPinJavaLangObjectNull = (modelPin) != (null);
                if (modelPinJavaLangObjectNull) {




                    // Notifies the slot 0 observer, which sets bit 0x1, so the same text is
                    // written back; setText skips it because the contents match.
                    modelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRegistrationStepThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for model.pin.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set with a rebind requested, so the first pass fills the field and
        // attaches its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x8 passes every mask in executeBindings.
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
        boolean variableSet = true;
        // Ids 6 and 12 are accepted; any other id returns false.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel) variable);
        }
        else if (12 == variableId) {
            setStepModel((ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.pin and move slot 0 to the new model's
            // LiveData, or detach it when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStepModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel StepModel) {
        // Only stores the reference for getStepModel; it sets no dirty bit and requests no rebind,
        // and executeBindings never reads it.
        this.mStepModel = StepModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPin, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets changes made during the pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.pin.value
        java.lang.String modelPinGetValue = null;
        // field model.pin
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPin = null;
        // field model
        ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidation, a new model or a pin change re-reads the
        // value. For example, a pin change leaves 0x1: the pin is read and written to mboundView1,
        // and the watcher step is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (model != null) {
                        // read model.pin
                        modelPin = model.getPin();
                    }
                    // Called with null too, which detaches slot 0 from a previous model's
                    // LiveData.
                    updateLiveDataRegistration(0, modelPin);
                if (modelPin != null) {
                    // read model.pin.value
                    modelPinGetValue = modelPin.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPinGetValue);
        }
        // Only a full invalidation attaches the watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
