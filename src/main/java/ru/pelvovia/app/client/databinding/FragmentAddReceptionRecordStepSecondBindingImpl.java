/*
 * Binds AddReceptionRecordViewModel to the second-step layout in both directions. setModel, and
 * any change to one of five observed LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock and re-reads only the
 * fields whose bits are set. It re-registers those LiveData observers and pushes the values into
 * the text views. Four EditTexts carry inverse listeners, attached on a full invalidate, that
 * write typed text back into the matching MutableLiveData; the office name and address flow one
 * way only.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public class FragmentAddReceptionRecordStepSecondBindingImpl extends FragmentAddReceptionRecordStepSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 14-entry array that mapBindings fills. Slots 0 to 6 are
        // the views bound by expressions, kept below as mboundView0..6. Slots 7 to 13 are the
        // id-only views handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 7);
        sViewsWithIds.put(R.id.date_time_container, 8);
        sViewsWithIds.put(R.id.day, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.no_schedule_text, 11);
        sViewsWithIds.put(R.id.reception_theme, 12);
        sViewsWithIds.put(R.id.text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 receive the office's name and address and have no listener, so
     * they are display-only.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 to mboundView6 are editable. Each is paired with an inverse listener below and a
     * LiveData slot: 3 is text (slot 2), 4 is visitorName (slot 3), 5 is visitorPhone (slot 4) and
     * 6 is visitorAddress (slot 1).
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.text.getValue()
            //         is model.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model
            ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
            // model.text
            androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.text != null
            boolean modelTextJavaLangObjectNull = false;



            // If the model is null, or its text LiveData is null, the typed string is dropped;
            // nothing is kept to be written later.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelText = model.getText();

                modelTextJavaLangObjectNull = (modelText) != (null);
                if (modelTextJavaLangObjectNull) {




                    // This write is seen through the slot-2 LiveData registration. It sets bit 0x4
                    // in onChangeModelText and schedules a rebind, which sets the same string back
                    // into mboundView3.
                    modelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.visitorName.getValue()
            //         is model.visitorName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
            // model.visitorName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.visitorName != null
            boolean modelVisitorNameJavaLangObjectNull = false;



            // The same two null guards as the text listener apply, so typing before setModel
            // changes nothing in any model.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVisitorName = model.getVisitorName();

                modelVisitorNameJavaLangObjectNull = (modelVisitorName) != (null);
                if (modelVisitorNameJavaLangObjectNull) {




                    // This write reaches onChangeModelVisitorName through slot 3, sets bit 0x8 and
                    // rebinds mboundView4 only.
                    modelVisitorName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.visitorPhone.getValue()
            //         is model.visitorPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model.visitorPhone != null
            boolean modelVisitorPhoneJavaLangObjectNull = false;
            // model
            ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.visitorPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorPhone = null;



            // The local copy of mModel keeps the null check and the getVisitorPhone call on the
            // same instance, even if setModel swaps the field meanwhile.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVisitorPhone = model.getVisitorPhone();

                modelVisitorPhoneJavaLangObjectNull = (modelVisitorPhone) != (null);
                if (modelVisitorPhoneJavaLangObjectNull) {




                    // This write reaches onChangeModelVisitorPhone through slot 4, sets bit 0x10
                    // and rebinds mboundView5 only.
                    modelVisitorPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.visitorAddress.getValue()
            //         is model.visitorAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model.visitorAddress != null
            boolean modelVisitorAddressJavaLangObjectNull = false;
            // model.visitorAddress
            androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorAddress = null;
            // model
            ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVisitorAddress = model.getVisitorAddress();

                modelVisitorAddressJavaLangObjectNull = (modelVisitorAddress) != (null);
                if (modelVisitorAddressJavaLangObjectNull) {




                    // This write reaches onChangeModelVisitorAddress through slot 1 and sets bit
                    // 0x2. The bit order follows the LiveData slots, not the view numbers, so
                    // address is 0x2 although its view is mboundView6.
                    modelVisitorAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAddReceptionRecordStepSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree with the two tables above and fills 14 slots, and
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddReceptionRecordStepSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4. updateLiveDataRegistration uses them in
        // executeBindings and onFieldChange switches on them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Spinner) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags in the layout are cleared once they have been mapped. setRootTag then
        // marks root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules touches all
        // seven bound views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40 alone, including the all-ones start value. Every mask that
     * executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so one full pass
     * re-reads all five fields and also attaches the four text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setModel, LiveData change or invalidate until the next executeBindings
     * zeroes the field.
     */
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
        // 6 is the variable id of model; notifyPropertyChanged in setModel uses the same number.
        // Any other id returns false and changes nothing.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel Model) {
        // Assigned outside the lock, before the dirty bit is set, so a pass that starts after the
        // bit is set sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of every per-field mask. A new model therefore forces all five
            // fields to be re-read and their observers moved to the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that model (id 6) changed, then schedules the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 office, 1
        // visitorAddress, 2 text, 3 visitorName, 4 visitorPhone. The unchecked casts rely on that
        // pairing. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOffice((androidx.lifecycle.MutableLiveData<ru.pelvovia.app.client.features.company.entities.Office>) object, fieldId);
            case 1 :
                return onChangeModelVisitorAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelVisitorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelVisitorPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOffice(androidx.lifecycle.MutableLiveData<ru.pelvovia.app.client.features.company.entities.Office> ModelOffice, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitorAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVisitorAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes only the visitorAddress block and mboundView6 run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes only the text block and mboundView3 run.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitorName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVisitorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes only the visitorName block and mboundView4 run.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisitorPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVisitorPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 makes only the visitorPhone block and mboundView5 run.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVisitorAddressGetValue = null;
        java.lang.String modelTextGetValue = null;
        java.lang.String modelOfficeAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorAddress = null;
        androidx.lifecycle.MutableLiveData<ru.pelvovia.app.client.features.company.entities.Office> modelOffice = null;
        ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel model = mModel;
        java.lang.String modelVisitorNameGetValue = null;
        java.lang.String modelVisitorPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
        java.lang.String modelOfficeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorPhone = null;
        ru.pelvovia.app.client.features.company.entities.Office modelOfficeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVisitorName = null;

        // 0x7f covers bits 0 to 6. If none of them is set, all the reads are skipped, and every
        // later mask test also fails.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change to model.office sets 0x1, so 0x1 & 0x61 is nonzero and only this
            // block and the two office views run. After setModel, 0x20 matches this and every
            // other block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.office
                        modelOffice = model.getOffice();
                    }
                    // Called even when modelOffice is null, so slot 0 always tracks whatever
                    // LiveData the model currently returns, including none.
                    updateLiveDataRegistration(0, modelOffice);

                    if (modelOffice != null) {
                        // read model.office.getValue()
                        modelOfficeGetValue = modelOffice.getValue();
                    }

                    // A null Office, or a null LiveData value, leaves both name and address null;
                    // null is then passed to mboundView1 and mboundView2.
                    if (modelOfficeGetValue != null) {
                        // read model.office.getValue().address
                        modelOfficeAddress = modelOfficeGetValue.address;
                        // read model.office.getValue().name
                        modelOfficeName = modelOfficeGetValue.name;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.visitorAddress
                        modelVisitorAddress = model.getVisitorAddress();
                    }
                    // Slot 1 pairs with case 1 of onFieldChange. A later visitorAddress change
                    // therefore sets 0x2 and re-enters this block.
                    updateLiveDataRegistration(1, modelVisitorAddress);

                    if (modelVisitorAddress != null) {
                        // read model.visitorAddress.getValue()
                        modelVisitorAddressGetValue = modelVisitorAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
                    // Slot 2 pairs with case 2 of onFieldChange, and the inverse listener for
                    // mboundView3 writes through this same LiveData.
                    updateLiveDataRegistration(2, modelText);

                    if (modelText != null) {
                        // read model.text.getValue()
                        modelTextGetValue = modelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.visitorName
                        modelVisitorName = model.getVisitorName();
                    }
                    // Slot 3 pairs with case 3 of onFieldChange.
                    updateLiveDataRegistration(3, modelVisitorName);

                    if (modelVisitorName != null) {
                        // read model.visitorName.getValue()
                        modelVisitorNameGetValue = modelVisitorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.visitorPhone
                        modelVisitorPhone = model.getVisitorPhone();
                    }
                    // Slot 4 pairs with case 4 of onFieldChange.
                    updateLiveDataRegistration(4, modelVisitorPhone);

                    if (modelVisitorPhone != null) {
                        // read model.visitorPhone.getValue()
                        modelVisitorPhoneGetValue = modelVisitorPhone.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The values were all read into locals above, so each view is written from one
            // consistent snapshot of the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOfficeAddress);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs only when bit 0x4, 0x20 or 0x40 is set. A phone or name change leaves this
            // EditText untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTextGetValue);
        }
        // Bit 0x40 is set by invalidateAll, so the watchers are attached on the first pass and
        // after each full invalidate, not on every data change. Only the after-change listener is
        // passed; the before, on and after callbacks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs only when bit 0x8, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelVisitorNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only when bit 0x10, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelVisitorPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs only when bit 0x2, 0x20 or 0x40 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelVisitorAddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.office
        flag 1 (0x2L): model.visitorAddress
        flag 2 (0x4L): model.text
        flag 3 (0x8L): model.visitorName
        flag 4 (0x10L): model.visitorPhone
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
