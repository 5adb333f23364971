/*
 * Exposes the activity_add_profile screen's views as final fields and holds an AddProfileViewModel
 * as its bindable model. Callers set the model through the abstract setModel, which subclasses
 * implement, and read it back with getModel. The static inflate and bind methods create the
 * binding from the activity_add_profile layout.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAddProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button accountTip;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final TextView company;

    @NonNull
    public final Button companyTip;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Button payerTip;

    @NonNull
    public final View preloader;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    @Bindable
    protected AddProfileViewModel mModel;

    /**
     * Stores the views the subclass located; the model is not part of construction.
     */
    protected ActivityAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button accountTip, Button btnAdd, TextView company, Button companyTip, View errorContainer,
        LinearLayout linearLayout, Button payerTip, View preloader, ScrollView scrollView,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTip = accountTip;
        this.btnAdd = btnAdd;
        this.company = company;
        this.companyTip = companyTip;
        this.errorContainer = errorContainer;
        this.linearLayout = linearLayout;
        this.payerTip = payerTip;
        this.preloader = preloader;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    public abstract void setModel(@Nullable AddProfileViewModel model);

    /**
     * Returns the stored model as is, or null if none has been set.
     */
    @Nullable
    public AddProfileViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_profile and returns its binding.
        return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddProfileBinding>inflateInternal(inflater, R.layout.activity_add_profile, null, false, component);
    }

    /**
     * Binds an existing view inflated from activity_add_profile, using the default component.
     */
    public static ActivityAddProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddProfileBinding)bind(component, view, R.layout.activity_add_profile);
    }
}
