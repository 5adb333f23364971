/*
 * Keeps three editable reading fields (valueT1, valueT2, valueT3) in two-way sync with the
 * matching MutableLiveData strings of an AddMeterValueViewModel, and wires in an included toolbar
 * binding. setViewModel, invalidateAll and the LiveData callbacks routed through onFieldChange
 * record changes as bits in mDirtyFlags. executeBindings later consumes those bits, re-registers
 * the LiveData observers and copies their values into the EditTexts. In the other direction, one
 * InverseBindingListener per field reads the edited text and writes it back into the view model's
 * LiveData, while invalidation, lifecycle owner and each binding pass are forwarded to the
 * toolbar.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Its constructor maps the inflated view tree into the ActivityAddMeterValueBinding base fields;
 * the view model lives in the inherited mViewModel.
 */
public class ActivityAddMeterValueBindingImpl extends ActivityAddMeterValueBinding  {

    /**
     * 35 binding slots in total, with the toolbar layout included inside the root (slot 0) and its
     * binding stored at slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Maps view ids to fixed slots in the bindings array; each slot must match the cast in the
        // private constructor, e.g. btn_send goes to slot 34 and is passed on as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_add_meter_value__separator, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.meter_value_receiving_disabled, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.fragment_meter_list__empty_illustration, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.text, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.add_meter_form, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.metric_name, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.number_container, 13);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.number, 14);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.location, 15);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.meter_value_single, 16);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.last_values_container_multi, 17);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t1_container, 18);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t1, 19);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t1_title, 20);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t2_container, 21);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t2, 22);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t2_title, 23);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t3_container, 24);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t3, 25);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.prev_value_t3_title, 26);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.activity_add_meter_value__form, 27);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t1_container, 28);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t1_title, 29);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t2_container, 30);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t2_title, 31);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t3_container, 32);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.value_t3_title, 33);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.btn_send, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    // listeners
    private InverseBindingListener valueT1InverseListener = new InverseBindingListener() {
        // Runs when valueT1 is edited: reads the field's text and stores it into
        // viewModel.valueT1, doing nothing when the view model or its LiveData is null, so edits
        // made before setViewModel are not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.valueT1
            //         is viewModel.valueT1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueT1);
            // localize variables for thread safety
            // viewModel
            ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel viewModel = mViewModel;
            // viewModel.valueT1 != null
            boolean viewModelValueT1JavaLangObjectNull = false;
            // viewModel.valueT1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT1 = null;



            // The same boolean is reused for both null checks; here it tracks whether a view model
            // is set.
            viewModelValueT1JavaLangObjectNull = (viewModel != null);
            if (viewModelValueT1JavaLangObjectNull) {


                viewModelValueT1 = viewModel.getValueT1();

                viewModelValueT1JavaLangObjectNull = (viewModelValueT1 != null);
                if (viewModelValueT1JavaLangObjectNull) {


                    // The LiveData change comes back through onFieldChange as bit 0x1, so the next
                    // pass writes this same text into valueT1; setValue is the main-thread setter,
                    // and the call comes from the EditText's text watcher on the UI thread.
                    viewModelValueT1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the valueT1 listener, for the valueT2 field and viewModel.valueT2; its
     * LiveData change sets bit 0x2.
     */
    private InverseBindingListener valueT2InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.valueT2
            //         is viewModel.valueT2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueT2);
            // localize variables for thread safety
            // viewModel
            ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel viewModel = mViewModel;
            // viewModel.valueT2 != null
            boolean viewModelValueT2JavaLangObjectNull = false;
            // viewModel.valueT2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT2 = null;



            viewModelValueT2JavaLangObjectNull = (viewModel != null);
            if (viewModelValueT2JavaLangObjectNull) {


                viewModelValueT2 = viewModel.getValueT2();

                viewModelValueT2JavaLangObjectNull = (viewModelValueT2 != null);
                if (viewModelValueT2JavaLangObjectNull) {


                    viewModelValueT2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for valueT3 and viewModel.valueT3; its LiveData change sets bit 0x4.
     */
    private InverseBindingListener valueT3InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.valueT3
            //         is viewModel.valueT3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueT3);
            // localize variables for thread safety
            // viewModel
            ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel viewModel = mViewModel;
            // viewModel.valueT3 != null
            boolean viewModelValueT3JavaLangObjectNull = false;
            // viewModel.valueT3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT3 = null;



            viewModelValueT3JavaLangObjectNull = (viewModel != null);
            if (viewModelValueT3JavaLangObjectNull) {


                viewModelValueT3 = viewModel.getValueT3();

                viewModelValueT3JavaLangObjectNull = (viewModelValueT3 != null);
                if (viewModelValueT3JavaLangObjectNull) {


                    viewModelValueT3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Container
    @Nullable
    private final ru.pelvovia.app.client.databinding.ToolbarBinding toolbarBinding;
    // Fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 35-slot array using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks.
     */
    public ActivityAddMeterValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAddMeterValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching registration slots 0, 1 and 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[5]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears view tags on the bound views now that they are held in fields.
        this.lastValuesContainer.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarBinding = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[7];
        // Registers the toolbar as a child binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.valueT1.setTag(null);
        this.valueT2.setTag(null);
        this.valueT3.setTag("value_t3");
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every field and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigning 0x10 replaces the initial -1L, which had every bit set. Because masks 0x19, 0x1a
     * and 0x1c all include 0x10, the next pass reloads all three fields, and 0x10 alone attaches
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the toolbar has pending bindings of its
     * own.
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
     * Id 14 is the view model, the same id setViewModel passes to notifyPropertyChanged; any other
     * id is not stored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which matches all three field masks, so the next pass re-reads and
     * re-registers each LiveData from the new model. It does not set 0x10, so watchers attached
     * earlier are not added again.
     */
    @Override
    public void setViewModel(@Nullable ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so any LiveData it observes follows the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: 0 is valueT1, 1 is valueT2, 2 is valueT3, as assigned by
     * updateLiveDataRegistration in executeBindings. An unknown slot returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueT1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValueT2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValueT3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, which makes the base
     * class request a rebind.
     */
    private boolean onChangeViewModelValueT1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueT1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the valueT1 handler, setting bit 0x2.
     */
    private boolean onChangeViewModelValueT2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueT2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the valueT1 handler, setting bit 0x4.
     */
    private boolean onChangeViewModelValueT3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValueT3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after only valueT2's LiveData changes, dirtyFlags is 0x2. 0x2 & 0x1a is
     * nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so only valueT2 is re-read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so changes arriving during the pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel viewModel = mViewModel;
        // viewModel.valueT1.getValue()
        java.lang.String viewModelValueT1GetValue = null;
        // viewModel.valueT3.getValue()
        java.lang.String viewModelValueT3GetValue = null;
        // viewModel.valueT2.getValue()
        java.lang.String viewModelValueT2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelValueT3 = null;

        // 0x1f covers all five bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines valueT1 (0x1), viewModel (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {

                    // read viewModel.valueT1
                    viewModelValueT1 = viewModel.getValueT1();
                }
                // With no view model this passes null, which drops the slot's previous
                // registration, and the field then gets null text.
                updateLiveDataRegistration(0, viewModelValueT1);
                if (viewModelValueT1 != null) {

                    // read viewModel.valueT1.getValue()
                    viewModelValueT1GetValue = viewModelValueT1.getValue();
                }
            }
            // 0x1a is valueT2 (0x2) plus viewModel and full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {

                    // read viewModel.valueT2
                    viewModelValueT2 = viewModel.getValueT2();
                }
                updateLiveDataRegistration(1, viewModelValueT2);
                if (viewModelValueT2 != null) {

                    // read viewModel.valueT2.getValue()
                    viewModelValueT2GetValue = viewModelValueT2.getValue();
                }
            }
            // 0x1c is valueT3 (0x4) plus viewModel and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {

                    // read viewModel.valueT3
                    viewModelValueT3 = viewModel.getValueT3();
                }
                updateLiveDataRegistration(2, viewModelValueT3);
                if (viewModelValueT3 != null) {

                    // read viewModel.valueT3.getValue()
                    viewModelValueT3GetValue = viewModelValueT3.getValue();
                }
            }
        }
        // Text is written under the same mask that read it, so a field whose read was skipped is
        // left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueT1, viewModelValueT1GetValue);
        }
        // Watchers are attached only on a full rebind (0x10); each one calls the matching inverse
        // listener after an edit.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueT1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueT1InverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueT2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueT2InverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueT3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueT3InverseListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueT2, viewModelValueT2GetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueT3, viewModelValueT3GetValue);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whether or not this
        // binding had dirty bits.
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.valueT1
        flag 1 (0x2L): viewModel.valueT2
        flag 2 (0x4L): viewModel.valueT3
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
