/*
 * Connects the password change form to PasswordChangeViewModel in both directions. executeBindings
 * copies the currentPassword, password and passwordConfirm LiveData values into three EditTexts
 * and registers them for change tracking. Three InverseBindingListeners write typed text back into
 * the same LiveData. Each source has a bit in mDirtyFlags: 0x1, 0x2 and 0x4 for the LiveData, 0x8
 * for the view model and 0x10 for a full rebind. setViewModel, onFieldChange and invalidateAll set
 * these bits, and executeBindings consumes them, so only the affected fields are refreshed. A
 * click on the send button goes through the OnClickListener built with id 1 to
 * _internalCallbackOnClick, which calls submit.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;

public class FragmentPasswordChangeFormBindingImpl extends FragmentPasswordChangeFormBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the error container and the preloader are found by id, in slots 6 and 7. Slots 0 to 5
     * hold the two layouts, the three EditTexts and the button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_container, 6);
        sViewsWithIds.put(R.id.preloader, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Text field bound in both directions to viewModel.currentPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView2;

    /**
     * Text field bound in both directions to viewModel.password.
     */
    @NonNull
    private final android.widget.EditText mboundView3;

    /**
     * Text field bound in both directions to viewModel.passwordConfirm.
     */
    @NonNull
    private final android.widget.EditText mboundView4;

    /**
     * Click listener for the send button. It is built once in the constructor with source id 1 and
     * attached on the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Runs when the text in mboundView2 changes and pushes that text into
     * viewModel.currentPassword. If the view model or that LiveData is null, the text is not
     * recorded anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            java.lang.String mboundView2currentPassword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                boolean viewModelCurrentPasswordJavaLangObjectNull = false;



                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    // Setting the value is what lets a registered observer report the change back
                    // through onFieldChange, case 0, which sets bit 0x1.
                    viewModelCurrentPassword.setValue(((java.lang.String) (mboundView2currentPassword)));
                }
            }
        }
    };
    /**
     * Works like the listener above, but for mboundView3 and viewModel.password.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String mboundView3password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (mboundView3password)));
                }
            }
        }
    };
    /**
     * Works like the listener above, but for mboundView4 and viewModel.passwordConfirm.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            java.lang.String mboundView4passwordConfirm = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                boolean viewModelPasswordConfirmJavaLangObjectNull = false;



                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.setValue(((java.lang.String) (mboundView4passwordConfirm)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasswordChangeFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 to 4 the
        // EditTexts, 5 the button, and 6 and 7 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordChangeFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is currentPassword, 1 is password and 2 is passwordConfirm.
        // These match the cases in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass has a listener to attach to the
        // button.
        mCallback3 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask in executeBindings. The
                // first pass therefore reads all three values, and it also installs the click
                // listener and the text watchers, which only the 0x10 check does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled; any other id returns false.
        if (14 == variableId) {
            setViewModel((ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit and is part of the 0x19, 0x1a and 0x1c masks. A new view
            // model therefore makes all three fields read their LiveData again and register the
            // new objects.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 14, the same id that setVariable routes here.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and asks for a rebind; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule as above, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        // Same rule as above, for slot 2 and bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass stays pending for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPasswordGetValue = null;
        ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x08 | 0x01, meaning a full rebind, a new view model or a
            // currentPassword change. For example, after a change only to password, dirtyFlags is
            // 0x2; 0x2 & 0x19 = 0, so this block and mboundView2 are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.getCurrentPassword();
                    }
                    // Registers slot 0 on the current LiveData, so that later changes to it reach
                    // onFieldChange through case 0.
                    updateLiveDataRegistration(0, viewModelCurrentPassword);

                    if (viewModelCurrentPassword != null) {
                        // read viewModel.currentPassword.getValue()
                        viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x08 | 0x02, meaning a full rebind, a new view model or a password
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x08 | 0x04, meaning a full rebind, a new view model or a
            // passwordConfirm change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordConfirm);

                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.getValue()
                        viewModelPasswordConfirmGetValue = viewModelPasswordConfirm.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They do not hold the view model and read
        // mViewModel only when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSend.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // If the view model or its LiveData is null, the value stays null and the field is given
        // null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordConfirmGetValue);
        }
    }
    /**
     * Called by the button's OnClickListener with the id it was built with. This class creates
     * only one such listener, so sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click while no view model is set does nothing.
            viewModel.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
