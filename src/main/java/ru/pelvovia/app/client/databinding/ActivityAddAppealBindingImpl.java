/*
 * Binds the add-appeal screen to its AddAppealViewModel in both directions: the EditText shows
 * viewModel.text and writes user edits back into it, and the send button calls viewModel.submit().
 * setViewModel, invalidateAll and the LiveData observer record changes as bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears those bits and updates only the
 * affected views. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityAddAppealBindingImpl extends ActivityAddAppealBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the toolbar layout, whose binding goes in slot 6 of the
        // nine-slot bindings array. Views that have ids but no expressions take slots 4, 5, 7 and
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {ru.pelvovia.app.client.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.error_container, 4);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.preloader, 5);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.appeal_type, 7);
        sViewsWithIds.put(ru.pelvovia.app.client.R.id.no_resp, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final ru.pelvovia.app.client.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.EditText mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * This is the reverse direction of the binding. It fires when the EditText text changes and
     * pushes the new string into viewModel.text, and does nothing while the view model or its
     * LiveData is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.getValue()
            String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.text.setValue(textValue)
            boolean viewModelJavaLangObjectNull = false;
            ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                boolean viewModelTextJavaLangObjectNull = false;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.setValue(((java.lang.String) textValue));
                }
            }
        }
    };

    public ActivityAddAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-element array indexed as in the static
        // tables, which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed LiveData, viewModel.text, which is
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.activityAddAppealForm.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ru.pelvovia.app.client.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, because invalidateAll dereferences
        // mboundView01 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which executeBindings treats as a full bind. It reattaches
                // the listeners and, because 0x4 also falls inside the 0x7 mask, rereads the text.
                mDirtyFlags = 0x4L;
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
        // Variable id 14 is the only one this layout accepts; any other id returns false and
        // leaves state unchanged.
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads and rewrites the text on the next pass but does not reattach
            // listeners. The click and text listeners read mViewModel only when an event fires, so
            // they need no reattaching.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
                // Local field 0 is viewModel.text; a change to it marks bit 0x1, and returning
                // true asks for a rebind.
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a bit set by another thread lands
            // either in this pass or the next, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGetValue = null;
        ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Runs even when viewModelText is null, so replacing or clearing the view model
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }
        // Example: after invalidateAll the flags are 0x4, so both blocks run; after a text change
        // they are 0x1, so only setText runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGetValue);
        }
        // The toolbar's own pending bindings are flushed as part of this pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model is set yet, a click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
