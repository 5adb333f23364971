/*
 * Keeps two text fields two-way synced with loginViewModel.login and loginViewModel.password, and
 * makes the login button call authorize on the view model through a click callback.
 * setLoginViewModel, invalidateAll and the LiveData change handlers OR bits into mDirtyFlags.
 * executeBindings consumes those bits under the lock and re-reads, re-observes and pushes only the
 * affected values. User edits flow back through two InverseBindingListeners, and the included
 * toolbar is invalidated, given the lifecycle owner and flushed together with this binding.
 */
package ru.pelvovia.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel;

/**
 * Implementing the Listener interface lets a single callback object route button clicks back into
 * _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ru.pelvovia.app.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes the toolbar layout, whose binding fills slot 7 of the
        // 10-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        // Views located by resource id and the slots they fill; slot 8, the button row, and slot
        // 9, the forget button, are not bound to any model value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_container, 5);
        sViewsWithIds.put(R.id.preloader, 6);
        sViewsWithIds.put(R.id.activity_login__buttons, 8);
        sViewsWithIds.put(R.id.activity_login__btn_forget, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ToolbarBinding mboundView01;
    /**
     * Held here rather than passed to the parent constructor, and bound two-way to
     * loginViewModel.password.
     */
    @NonNull
    private final EditText mboundView3;
    /**
     * Created once in the constructor with source id 1 and attached to the login button on each
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Runs on each change to the login field's text and stores the text in loginViewModel.login;
     * the edit is dropped if no view model is set or getLogin returns null.
     */
    private androidx.databinding.InverseBindingListener activityLoginFieldLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String activityLoginFieldLoginTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activityLoginFieldLogin);
            LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            boolean mLoginViewModelJavaLangObjectNull = false;
            mLoginViewModelJavaLangObjectNull = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelLogin = mLoginViewModel.getLogin();
                boolean mLoginViewModelLoginJavaLangObjectNull = (mLoginViewModelLogin) != (null);
                if (mLoginViewModelLoginJavaLangObjectNull) {
                    mLoginViewModelLogin.setValue(((java.lang.String) (activityLoginFieldLoginTextString)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for the password field (mboundView3) and
     * loginViewModel.password.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView3TextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            LoginViewModel mLoginViewModel = ActivityLoginBindingImpl.this.mLoginViewModel;
            boolean mLoginViewModelJavaLangObjectNull = false;
            mLoginViewModelJavaLangObjectNull = (mLoginViewModel) != (null);
            if (mLoginViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mLoginViewModelPassword = mLoginViewModel.getPassword();
                boolean mLoginViewModelPasswordJavaLangObjectNull = (mLoginViewModelPassword) != (null);
                if (mLoginViewModelPasswordJavaLangObjectNull) {
                    mLoginViewModelPassword.setValue(((java.lang.String) (mboundView3TextString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 login changed, 0x2 password changed, 0x4 view model replaced, 0x8 full refresh.
     * The constructor's invalidateAll replaces the all-set start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots observed: login 0, password 1. bindings[4] is the
        // button that receives the click callback and bindings[2] is the login field.
        super(bindingComponent, root, 2
                , ((android.widget.Button) bindings[9])
                , ((android.widget.Button) bindings[4])
                , ((android.widget.LinearLayout) bindings[8])
                , ((android.widget.EditText) bindings[2])
                , ((android.widget.LinearLayout) bindings[1])
                , ((android.view.View) bindings[5])
                , ((android.view.View) bindings[6])
        );
        this.activityLoginBtnLogin.setTag(null);
        this.activityLoginFieldLogin.setTag(null);
        this.activityLoginForm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback exists when the scheduled full pass
        // attaches it; it forwards clicks with source id 1 to _internalCallbackOnClick.
        mCallback11 = new ru.pelvovia.app.client.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full pass because both read masks, 0xd and 0xe, include
            // it.
            mDirtyFlags = 0x8L;
        }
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
        // Only variable id 5 is applied, through setLoginViewModel; other ids return false.
        if (5 == variableId) {
            setLoginViewModel((ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            // 0x4 makes both LiveData be fetched from the new view model and re-observed on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
        // The slots match the updateLiveDataRegistration calls, 0 for login and 1 for password; a
        // true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginViewModelLogin(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelLogin, int fieldId) {
        // Only fieldId 0 sets the dirty bit; other ids leave the state unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginViewModelLoginGetValue = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelLogin = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a full refresh, a new view model or a login change. Example: typing in the
            // password field sets 0x2, and 0x2 & 0xd = 0, so the login field is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.login
                    loginViewModelLogin = loginViewModel.getLogin();
                }
                // With no view model this unregisters slot 0, so later changes to an earlier login
                // LiveData no longer mark this binding dirty.
                updateLiveDataRegistration(0, loginViewModelLogin);


                if (loginViewModelLogin != null) {
                    // read loginViewModel.login.getValue()
                    loginViewModelLoginGetValue = loginViewModelLogin.getValue();
                }
            }
            // 0xe means a full refresh, a new view model or a password change.
            if ((dirtyFlags & 0xeL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.password
                    loginViewModelPassword = loginViewModel.getPassword();
                }
                updateLiveDataRegistration(1, loginViewModelPassword);


                if (loginViewModelPassword != null) {
                    // read loginViewModel.password.getValue()
                    loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                }
            }
        }
        // The click and text-watcher wiring happens only on a full refresh; the listeners read
        // mLoginViewModel when they fire, so swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.activityLoginBtnLogin.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activityLoginFieldLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, activityLoginFieldLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityLoginFieldLogin, loginViewModelLoginGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loginViewModelPasswordGetValue);
        }
        // Flushes the included toolbar's pending bindings as part of this pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * sourceId is not checked because the only callback created here uses id 1; a click while no
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;


        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {


            loginViewModel.authorize();
        }
    }
}
