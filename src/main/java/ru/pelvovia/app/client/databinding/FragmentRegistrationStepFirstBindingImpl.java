/*
 * Keeps two EditTexts in two-way sync with the model's accountNumber and payerName
 * MutableLiveData. Changes are recorded as bits in mDirtyFlags: 0x1 means payerName changed, 0x2
 * means accountNumber changed, 0x4 means the model was replaced and 0x8 means a full rebind.
 * setModel, onFieldChange and invalidateAll set these bits and request a rebind. executeBindings
 * then takes and clears them, re-registers the LiveData observers, copies values into the
 * EditTexts and installs text watchers. Those watchers run the inverse listeners, which write user
 * edits back into the LiveData.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

public class FragmentRegistrationStepFirstBindingImpl extends FragmentRegistrationStepFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the bindings array. Slots 0 to 2 (root, account
        // field, payer field) are absent here and are reached by index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 3);
        sViewsWithIds.put(R.id.company_layout, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.company_tip, 6);
        sViewsWithIds.put(R.id.company, 7);
        sViewsWithIds.put(R.id.account_layout, 8);
        sViewsWithIds.put(R.id.account_tip, 9);
        sViewsWithIds.put(R.id.payer_layout, 10);
        sViewsWithIds.put(R.id.payer_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountNumber.getValue()
            //         is model.getAccountNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            RegistrationViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.getAccountNumber()
                androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountNumber = model.getAccountNumber();
                // model.getAccountNumber() != null
                boolean modelAccountNumberJavaLangObjectNull = false;
                modelAccountNumberJavaLangObjectNull = (modelAccountNumber) != (null);
                if (modelAccountNumberJavaLangObjectNull) {
                    // setValue notifies observers, including this binding's own observer. That
                    // observer sets bit 0x2, so the next rebind pushes the same text back into the
                    // field.
                    modelAccountNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the account listener for mboundView2 and model.getPayerName(), with the same null
     * guards.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.payerName.getValue()
            //         is model.getPayerName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.getPayerName()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPayerName = null;
            // model
            RegistrationViewModel model = mModel;
            // model.getPayerName() != null
            boolean modelPayerNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelPayerName = model.getPayerName();
                modelPayerNameJavaLangObjectNull = (modelPayerName) != (null);
                if (modelPayerNameJavaLangObjectNull) {
                    modelPayerName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRegistrationStepFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: the three views found by index plus the nine ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStepFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 gives two observable slots: 0 for payerName and 1 for accountNumber,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags leaves the bound views without the markers that were used to find
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, which lets a later bind on the same root find it.
        setRootTag(root);
        // Schedules the first full bind, so both fields get their values and watchers before they
        // are first shown.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because both value masks (0xd and 0xe) include
                // 0x8, so this single bit already forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for unknown ids so the caller can tell the variable was not taken. A value of
     * the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "model" variable
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Bit 0x4 belongs to both 0xd and 0xe, so swapping the model re-reads and re-registers both
     * LiveData objects. notifyPropertyChanged(6) tells listeners on this binding that the model
     * property changed.
     */
    public void setModel(@Nullable RegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPayerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayerName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPayerName, int fieldId) {
        // Only fieldId 0 marks payerName dirty. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountNumber, int fieldId) {
        // Same rule for accountNumber, which sets bit 0x2 instead.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPayerNameGetValue = null;
        java.lang.String modelAccountNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPayerName = null;
        ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 plus 0x4 plus 0x8. For example, flags of 0x2 alone give 0x2 & 0xd =
                // 0, so a payer field unaffected by an account change is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.payerName
                            modelPayerName = model.getPayerName();
                        }
                        // This is called even when modelPayerName is null, so slot 0 drops the
                        // LiveData it observed before, for example after setModel(null).
                        updateLiveDataRegistration(0, modelPayerName);

                        if (modelPayerName != null) {
                            // read model.payerName.getValue()
                            modelPayerNameGetValue = modelPayerName.getValue();
                        }
                }
                // 0xe is 0x2 plus 0x4 plus 0x8. For example, the flags 0x8 set at construction
                // give 0x8 & 0xe = 0x8, so this branch runs on the first bind.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.accountNumber
                            modelAccountNumber = model.getAccountNumber();
                        }
                        updateLiveDataRegistration(1, modelAccountNumber);

                        if (modelAccountNumber != null) {
                            // read model.accountNumber.getValue()
                            modelAccountNumberGetValue = modelAccountNumber.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its LiveData is null, the text is set from a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAccountNumberGetValue);
        }
        // Watchers are installed only on a full rebind. They remain valid across model swaps
        // because the inverse listeners read mModel at the moment of each edit.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same 0xd mask as the read above, so the payer field's text is written
            // only when its value was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPayerNameGetValue);
        }
    }
}
