/*
 * Holds the views of R.layout.activity_login that have ids, together with the LoginViewModel the
 * layout's expressions read. The subclass stores each view through the protected constructor and
 * implements setLoginViewModel. getLoginViewModel only returns mLoginViewModel as it stands.
 * inflate and bind create the binding with the default component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Views of R.layout.activity_login; the login field and the password are two-way bound to LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button activityLoginBtnForget;

    @NonNull
    public final android.widget.Button activityLoginBtnLogin;

    @NonNull
    public final android.widget.LinearLayout activityLoginButtons;

    @NonNull
    public final android.widget.EditText activityLoginFieldLogin;

    @NonNull
    public final android.widget.LinearLayout activityLoginForm;

    /**
     * errorContainer and preloader are typed as plain View, so without a cast only View-level
     * state such as visibility is reachable.
     */
    @NonNull
    public final View errorContainer;

    @NonNull
    public final View preloader;

    @Bindable
    protected ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel mLoginViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button activityLoginBtnForget,
            android.widget.Button activityLoginBtnLogin,
            android.widget.LinearLayout activityLoginButtons,
            android.widget.EditText activityLoginFieldLogin,
            android.widget.LinearLayout activityLoginForm,
            View errorContainer,
            View preloader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLoginBtnForget = activityLoginBtnForget;
        this.activityLoginBtnLogin = activityLoginBtnLogin;
        this.activityLoginButtons = activityLoginButtons;
        this.activityLoginFieldLogin = activityLoginFieldLogin;
        this.activityLoginForm = activityLoginForm;
        this.errorContainer = errorContainer;
        this.preloader = preloader;
    }

    /**
     * Declared abstract, so the concrete binding decides how a new model is stored and rebound.
     */
    public abstract void setLoginViewModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel loginViewModel);

    @Nullable
    public ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_login layout; the generic result is cast to
     * this type.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
    }
}
