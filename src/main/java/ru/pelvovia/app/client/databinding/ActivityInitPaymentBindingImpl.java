/*
 * Keeps model.sum and model.base two-way synced with two text fields, enables the pay button only
 * when model.canProcess is true and model.busy is false, and passes invalidation and the lifecycle
 * owner on to the included toolbar binding. setModel, invalidateAll and the LiveData change
 * handlers OR bits into mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * then re-reads and re-observes only the LiveData whose bits are set and updates the matching
 * views. Text typed by the user flows back through the two InverseBindingListeners into the
 * model's LiveData.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;

public class ActivityInitPaymentBindingImpl extends ActivityInitPaymentBinding {

    /**
     * Tells mapBindings that the root at index 0 includes the toolbar layout, whose binding goes
     * into slot 7 of the 13-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        // Views located by their resource id, each mapped to the bindings-array slot it fills; for
        // example commission goes to slot 12, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 5);
        sViewsWithIds.put(R.id.preloader, 6);
        sViewsWithIds.put(R.id.illustration, 8);
        sViewsWithIds.put(R.id.terminal, 9);
        sViewsWithIds.put(R.id.payment_form_rs_terminal_debt_or_overpay, 10);
        sViewsWithIds.put(R.id.qr_code_scan_button, 11);
        sViewsWithIds.put(R.id.commission, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ToolbarBinding mboundView01;
    /**
     * Runs when the appealType text changes and copies the text into model.sum; the edit is
     * silently dropped if no model is set or getSum returns null.
     */
    private androidx.databinding.InverseBindingListener appealTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String appealTypeTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appealType);
            InitPaymentViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSum = model.getSum();
                boolean modelSumJavaLangObjectNull = (modelSum) != (null);
                if (modelSumJavaLangObjectNull) {
                    modelSum.setValue(((java.lang.String) (appealTypeTextString)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for the paymentBase text and model.base.
     */
    private androidx.databinding.InverseBindingListener paymentBaseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String paymentBaseTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(paymentBase);
            InitPaymentViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelBase = model.getBase();
                boolean modelBaseJavaLangObjectNull = (modelBase) != (null);
                if (modelBaseJavaLangObjectNull) {
                    modelBase.setValue(((java.lang.String) (paymentBaseTextString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 sum changed, 0x2 busy changed, 0x4 base changed, 0x8 canProcess changed, 0x10
     * model replaced, 0x20 full refresh. All bits start set, then the constructor's invalidateAll
     * sets the value to 0x20, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityInitPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array, which the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityInitPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed in executeBindings: sum 0, busy 1, base
        // 2, canProcess 3. The array indices must match sIncludes and sViewsWithIds; for example
        // slot 9 is the terminal Spinner.
        super(bindingComponent, root, 4
                , ((android.widget.EditText) bindings[2])
                , ((android.widget.Button) bindings[4])
                , ((android.widget.TextView) bindings[12])
                , ((android.view.View) bindings[5])
                , ((android.widget.ImageView) bindings[8])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.LinearLayout) bindings[1])
                , ((android.widget.TextView) bindings[10])
                , ((android.view.View) bindings[6])
                , ((android.widget.ImageView) bindings[11])
                , ((android.widget.Spinner) bindings[9])
        );
        // Views that were found through binding tags have those tags cleared once they are
        // located.
        this.appealType.setTag(null);
        this.btnPay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included toolbar has its own binding; registering it as contained routes its rebind
        // requests through this binding.
        this.mboundView01 = (ToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.paymentBase.setTag(null);
        this.paymentForm.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the text watchers are installed even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated as well;
        // executeBindingsOn at the end of executeBindings then flushes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted and routed to setModel; any other id returns false, so
        // the caller knows the variable was not applied.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InitPaymentViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 makes every LiveData be looked up again from the new model, since all read
            // masks in executeBindings include it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 6, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the toolbar's LiveData observation follows the same lifecycle
        // as this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // handler only sets the matching dirty bit, and a true return makes the base class request
        // the rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelBase((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelCanProcess((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSum(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSum, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBase(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCanProcess(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ModelCanProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSumValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSum = null;
        ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel model = mModel;
        java.lang.String modelBaseValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> modelCanProcess = null;
        boolean viewModelCanProcessAndViewModelBusy = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBase = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBusy = null;
        java.lang.Boolean modelCanProcessGetValue = null;
        boolean viewModelBusy = false;
        java.lang.Boolean modelBusyGetValue = null;
        boolean viewModelModelJavaLangObjectNullViewModelBusy = false;

        // 0x3f is the union of all six input bits, so when no bit is set the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means a full refresh, a new model or a sum change. Example: if only busy
            // changed (0x2), then 0x2 & 0x31 = 0, so sum is neither re-read nor re-observed.
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.sum
                    modelSum = model.getSum();
                }
                // Points slot 0 at the current sum LiveData; with no model it receives null and
                // the previous observation is dropped.
                updateLiveDataRegistration(0, modelSum);


                if (modelSum != null) {
                    // read model.sum.getValue()
                    modelSumValue = modelSum.getValue();
                }
            }
            // 0x34 means a full refresh, a new model or a base change.
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.base
                    modelBase = model.getBase();
                }
                updateLiveDataRegistration(2, modelBase);


                if (modelBase != null) {
                    // read model.base.getValue()
                    modelBaseValue = modelBase.getValue();
                }
            }
            // 0x3a means a full refresh, a new model, a canProcess change or a busy change,
            // because the button state depends on both values.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (model != null) {
                    // read model.canProcess
                    modelCanProcess = model.getCanProcess();
                }
                updateLiveDataRegistration(3, modelCanProcess);


                if (modelCanProcess != null) {
                    // read model.canProcess.getValue()
                    modelCanProcessGetValue = modelCanProcess.getValue();
                }

                // A null canProcess value unboxes to false, which leaves the button disabled.
                viewModelCanProcessAndViewModelBusy = androidx.databinding.ViewDataBinding.safeUnbox(modelCanProcessGetValue);
                // Records which branch of canProcess ? !busy : false is live: 0x80 means busy must
                // be read, and 0x40 means busy does not matter.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelCanProcessAndViewModelBusy) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // busy is read and observed only when canProcess is true; when canProcess is false the
        // button is disabled whatever busy holds.
        if ((dirtyFlags & 0x80L) != 0) {

            if (model != null) {
                // read model.busy
                modelBusy = model.getBusy();
            }
            updateLiveDataRegistration(1, modelBusy);


            // A null busy value unboxes to false, so the negation below treats a missing busy
            // value as not busy.
            if (modelBusy != null) {
                // read model.busy.getValue()
                modelBusyGetValue = modelBusy.getValue();
            }


            // read !model.busy.getValue()
            viewModelBusy = !androidx.databinding.ViewDataBinding.safeUnbox(modelBusyGetValue);
        }

        // Example: canProcess true with busy false gives true and enables the button; canProcess
        // true with busy true, or canProcess false or null, gives false.
        if ((dirtyFlags & 0x3aL) != 0) {

            // read model.canProcess.getValue() ? !model.busy.getValue() : false
            viewModelModelJavaLangObjectNullViewModelBusy = ((viewModelCanProcessAndViewModelBusy) != (false)) ? viewModelBusy : false;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter leaves the field unchanged when the text already matches, so a value
            // echoed back by the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appealType, modelSumValue);
        }
        // The text watchers are installed only on a full refresh (0x20), not on every model
        // change, because they read mModel at the moment the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appealType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, appealTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.paymentBase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, paymentBaseandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Uses the same 0x3a mask as the computation above, so the button is updated whenever
            // either LiveData or the model changes.
            this.btnPay.setEnabled(viewModelModelJavaLangObjectNullViewModelBusy);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentBase, modelBaseValue);
        }
        // Flushes the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }
}
