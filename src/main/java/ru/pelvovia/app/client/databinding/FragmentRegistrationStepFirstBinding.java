/*
 * Holds direct references to the views of the first registration step's layout and the
 * RegistrationViewModel bound to it. The static inflate and bind overloads create or attach a
 * binding through ViewDataBinding, always passing R.layout.fragment_registration_step_first, and
 * substitute the default component when the caller gives none. A concrete subclass supplies
 * setModel and the actual view updates.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

/**
 * Every view field is final and filled once by the constructor, so these references stay fixed for
 * the binding's lifetime and are declared never null.
 */
public abstract class FragmentRegistrationStepFirstBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final Button accountTip;

    @NonNull
    public final TextView company;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final Button companyTip;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final LinearLayout payerLayout;

    @NonNull
    public final Button payerTip;

    @NonNull
    public final TextView textView;

    /**
     * Read by getModel and written only by the subclass's setModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected RegistrationViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the first step's
     * subclass passes 2, one for each LiveData it observes.
     */
    protected FragmentRegistrationStepFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout accountLayout, Button accountTip, TextView company, LinearLayout companyLayout,
            Button companyTip, View errorContainer, LinearLayout payerLayout, Button payerTip, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.accountTip = accountTip;
        this.company = company;
        this.companyLayout = companyLayout;
        this.companyTip = companyTip;
        this.errorContainer = errorContainer;
        this.payerLayout = payerLayout;
        this.payerTip = payerTip;
        this.textView = textView;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind so the views pick up
     * its values; null is allowed and detaches the views from any model.
     */
    public abstract void setModel(@Nullable RegistrationViewModel model);

    @Nullable
    public RegistrationViewModel getModel() {
        return mModel;
    }

    /**
     * Resolves the default binding component and then delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentRegistrationStepFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationStepFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for this
        // layout; root and attachToRoot behave as they do for LayoutInflater.inflate.
        return (FragmentRegistrationStepFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_step_first, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationStepFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because parent is null and attachToRoot is false, layout parameters from a parent are
        // not applied at inflation.
        return (FragmentRegistrationStepFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_step_first, null, false, component);
    }

    /**
     * Attaches to a view that has already been inflated from this layout rather than inflating a
     * new one.
     */
    public static FragmentRegistrationStepFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationStepFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the library can pick the binding class for this layout; a
        // view from another layout would not yield this type.
        return (FragmentRegistrationStepFirstBinding)bind(component, view, R.layout.fragment_registration_step_first);
    }
}
