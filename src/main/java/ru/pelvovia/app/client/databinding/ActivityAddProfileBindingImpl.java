/*
 * Binds an AddProfileViewModel to the add-profile layout. Two EditTexts are two-way bound to the
 * model's accountNumber and payerName LiveData, the add button calls model.submit(), and the
 * included toolbar binding is driven along with this one. A bit in mDirtyFlags marks each input
 * that changed: the model LiveData (through onFieldChange), setModel, and the initial pass.
 * executeBindings reads and clears these bits, then refreshes only the views that depend on the
 * set bits. The toolbar binding gets every invalidate, lifecycle owner and execute call that this
 * class receives.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

public class ActivityAddProfileBindingImpl extends ActivityAddProfileBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    /**
     * Fourteen binding slots in total; the root layout at index 0 includes the toolbar layout,
     * whose binding is stored in slot 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        // Views reached by id go into slots 5, 6 and 8 to 13; the remaining slots (1 to 4) hold
        // the tagged views that the binding expressions use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.error_container, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 6);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.scroll_view, 8);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.textView, 9);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.company_tip, 10);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.company, 11);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.account_tip, 12);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.payer_tip, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included toolbar's binding must receive invalidateAll, setLifecycleOwner and
     * executeBindingsOn from this class, or its own bindings never run.
     */
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Attached as the after-text-changed watcher of the account EditText on the initial pass only;
     * copies the typed text into model.accountNumber. If the model or its LiveData is null, the
     * text is dropped without error.
     */
    private androidx.databinding.InverseBindingListener accountNumberTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountNumber.getValue()
            //         is model.accountNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel model = mModel;
            // model.accountNumber != null
            boolean modelAccountNumberJavaLangObjectNull = false;
            // model.accountNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountNumber = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAccountNumber = model.getAccountNumber();

                modelAccountNumberJavaLangObjectNull = (modelAccountNumber) != (null);
                if (modelAccountNumberJavaLangObjectNull) {

                    modelAccountNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the account listener but for the payer EditText and model.payerName; typed text is
     * lost while no model is set.
     */
    private androidx.databinding.InverseBindingListener payerNameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.payerName.getValue()
            //         is model.payerName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel model = mModel;
            // model.payerName != null
            boolean modelPayerNameJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.payerName
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPayerName = null;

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

    public ActivityAddProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-element array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 is payerName and slot 1 is
        // accountNumber, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Views located by binding tag have that tag cleared once they are captured.
        this.btnAdd.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first executeBindings attaches a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with only 0x8 is enough, because 0x8 lies inside both masks
                // 0xd and 0xe: one pass re-reads both text fields and also attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // A pending change in the toolbar also counts, so callers wait for both bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the model variable; any other id returns false so the caller knows nothing was
        // set.
        if (6 == variableId) {
            setModel((ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel Model) {
        // Flag 0x4 is inside both masks 0xd and 0xe, so both text fields are re-read from the new
        // model; 0x8 stays clear, so the listeners are not attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number comes from updateLiveDataRegistration in executeBindings: 0 means
        // payerName, 1 means accountNumber, and anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPayerName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelAccountNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayerName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPayerName, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed; only bit 0x1 is set, and
            // returning true tells the base class that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccountNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views update sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPayerNameGetValue = null;
        ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel model = mModel;
        java.lang.String modelAccountNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPayerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccountNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a payerName change gives flags 0x1; 0x1 & 0xd = 0x1, so the payer text is
            // re-read, while 0x1 & 0xe = 0 and 0x1 & 0x8 = 0, so the account field and the
            // listeners are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.payerName
                    modelPayerName = model.getPayerName();
                }
                // Registered even when null, so slot 0 always tracks whichever payerName LiveData
                // the current model supplies; after setModel the observed instance follows the new
                // model.
                updateLiveDataRegistration(0, modelPayerName);

                // read model.payerName.getValue()
                modelPayerNameGetValue = (modelPayerName != null) ? modelPayerName.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.accountNumber
                    modelAccountNumber = model.getAccountNumber();
                }
                // Slot 1 tracks the current model's accountNumber LiveData in the same way.
                updateLiveDataRegistration(1, modelAccountNumber);

                // read model.accountNumber.getValue()
                modelAccountNumberGetValue = (modelAccountNumber != null) ? modelAccountNumber.getValue() : null;
            }
        }
        // Listeners are wired only on the initial-binding flag; later passes keep the same
        // listener objects.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAdd.setOnClickListener(mCallback1);
            // Only the after-change hook is supplied; the before-change and on-change hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payerNameTextChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing model or an unset LiveData both reach setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPayerNameGetValue);
        }
        // The toolbar's bindings run last, on every pass, whatever flags were set here.
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.payerName
        flag 1 (0x2L): model.accountNumber
        flag 2 (0x4L): model
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
