/*
 * Declares the typed handle for the password change form. It exposes the send button, the error
 * container and the preloader as final fields, plus the PasswordChangeViewModel that a concrete
 * subclass binds to the form. Static inflate and bind factories create or wrap the layout through
 * the data binding library. After that, the caller supplies the view model with setViewModel.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel;

public abstract class FragmentPasswordChangeFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    /**
     * Only the button, the error container and the preloader are public. The three password fields
     * are held privately by the subclass.
     */
    @NonNull
    public final View errorContainer;

    @NonNull
    public final View preloader;

    /**
     * Set by the subclass's setViewModel. The subclass's text and click listeners read it, and
     * they do nothing while it is null.
     */
    @Bindable
    protected PasswordChangeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass watches. The subclass
     * passes three, one for each password LiveData.
     */
    protected FragmentPasswordChangeFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnSend, View errorContainer, View preloader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.errorContainer = errorContainer;
        this.preloader = preloader;
    }

    /**
     * Abstract so that the subclass can mark the view model dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);

    @Nullable
    public PasswordChangeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static FragmentPasswordChangeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does the same as the three-argument form, but with a component that the caller supplies.
     */
    @NonNull
    @Deprecated
    public static FragmentPasswordChangeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordChangeFormBinding>inflateInternal(inflater, R.layout.fragment_password_change_form, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view.
     */
    @NonNull
    public static FragmentPasswordChangeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordChangeFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordChangeFormBinding>inflateInternal(inflater, R.layout.fragment_password_change_form, null, false, component);
    }

    /**
     * The view passed in must be the root of fragment_password_change_form.
     */
    @NonNull
    public static FragmentPasswordChangeFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordChangeFormBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPasswordChangeFormBinding)bind(component, view, R.layout.fragment_password_change_form);
    }
}
