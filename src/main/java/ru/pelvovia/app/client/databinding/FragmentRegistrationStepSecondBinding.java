/*
 * Holds direct references to the views of the second registration step's layout, namely the
 * agreement checkbox, its container, link and text, the error container and a text view, plus the
 * bound RegistrationViewModel. The static inflate and bind overloads always use
 * R.layout.fragment_registration_step_second and fall back to the default component when none is
 * passed. A concrete subclass supplies setModel and the view updates.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

/**
 * The view fields are final and set once in the constructor, so each one refers to the same view
 * for the binding's whole life.
 */
public abstract class FragmentRegistrationStepSecondBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheckbox;

    @NonNull
    public final ConstraintLayout agreementContainer;

    @NonNull
    public final TextView agreementLink;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final TextView textView;

    /**
     * Read through getModel and written only by the subclass's setModel; it remains null until a
     * model is set.
     */
    @Bindable
    protected RegistrationViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
     * track.
     */
    protected FragmentRegistrationStepSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox agreementCheckbox, ConstraintLayout agreementContainer, TextView agreementLink,
            TextView agreementText, View errorContainer, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckbox = agreementCheckbox;
        this.agreementContainer = agreementContainer;
        this.agreementLink = agreementLink;
        this.agreementText = agreementText;
        this.errorContainer = errorContainer;
        this.textView = textView;
    }

    /**
     * Implementations store the model and schedule a rebind; passing null detaches the views from
     * any model.
     */
    public abstract void setModel(@Nullable RegistrationViewModel model);

    @Nullable
    public RegistrationViewModel getModel() {
        return mModel;
    }

    /**
     * Looks up the default component and hands off to the four-argument overload.
     */
    @NonNull
    public static FragmentRegistrationStepSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationStepSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal returning the binding type registered for this
        // layout; root and attachToRoot follow LayoutInflater.inflate.
        return (FragmentRegistrationStepSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_step_second, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationStepSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegistrationStepSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied
        // during inflation.
        return (FragmentRegistrationStepSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registration_step_second, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentRegistrationStepSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegistrationStepSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout's id lets the library pick the matching binding class, so the cast
        // holds only for views inflated from this layout.
        return (FragmentRegistrationStepSecondBinding)bind(component, view, R.layout.fragment_registration_step_second);
    }
}
