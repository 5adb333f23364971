/*
 * Declares the binding type for the company autocomplete layout. It keeps references to the
 * suggestion list, button, input field, preloader and a label, and holds a bindable
 * CompanyAutocompleteViewModel in mModel. The field can be read through getModel, but it changes
 * only through the subclass's setModel. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_company_autocomplete, using the default component unless
 * one is passed.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel;

public abstract class ActivityCompanyAutocompleteBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView autocompleteList;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final View preloader;

    @NonNull
    public final TextView textView7;

    @Bindable
    protected CompanyAutocompleteViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ActivityCompanyAutocompleteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView autocompleteList, Button button, EditText editText2,
        View preloader, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteList = autocompleteList;
        this.button = button;
        this.editText2 = editText2;
        this.preloader = preloader;
        this.textView7 = textView7;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind; null is
     * accepted.
     */
    public abstract void setModel(@Nullable CompanyAutocompleteViewModel model);

    @Nullable
    public CompanyAutocompleteViewModel getModel() {
        // Returns whatever the last setModel stored, or null before any call.
        return mModel;
    }

    @NonNull
    public static ActivityCompanyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_company_autocomplete and returns the typed binding.
        return ViewDataBinding.<ActivityCompanyAutocompleteBinding>inflateInternal(inflater, R.layout.activity_company_autocomplete, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCompanyAutocompleteBinding>inflateInternal(inflater, R.layout.activity_company_autocomplete, null, false, component);
    }

    @NonNull
    public static ActivityCompanyAutocompleteBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompanyAutocompleteBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the general binding for R.layout.activity_company_autocomplete to this type.
        return (ActivityCompanyAutocompleteBinding)bind(component, view, R.layout.activity_company_autocomplete);
    }
}
