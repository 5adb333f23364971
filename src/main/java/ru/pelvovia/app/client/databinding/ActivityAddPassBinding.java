/*
 * Abstract binding for the activity_add_pass layout: it holds final references to the pass form's
 * views and offers static inflate and bind factories. It declares no bindable variables, so
 * callers only read the view fields, which the concrete subclass fills from the mapped view tree.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Suppresses unchecked warnings from the generic inflateInternal calls.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAddPassBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityAddTicketForm;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final TextView passActiveFrom;

    @NonNull
    public final LinearLayout passActiveFromWrapper;

    @NonNull
    public final EditText passActiveTo;

    @NonNull
    public final LinearLayout passActiveToWrapper;

    @NonNull
    public final Spinner passClass;

    @NonNull
    public final EditText passMark;

    @NonNull
    public final EditText passNote;

    @NonNull
    public final EditText passNumber;

    @NonNull
    public final Spinner passType;

    @NonNull
    public final View preloader;

    @NonNull
    public final LinearLayout temporaryData;

    /**
     * Stores each view the subclass located; _localFieldCount is how many observable fields the
     * subclass watches.
     */
    protected ActivityAddPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityAddTicketForm, Button btnSend, View errorContainer,
        TextView passActiveFrom, LinearLayout passActiveFromWrapper, EditText passActiveTo,
        LinearLayout passActiveToWrapper, Spinner passClass, EditText passMark, EditText passNote,
        EditText passNumber, Spinner passType, View preloader, LinearLayout temporaryData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAddTicketForm = activityAddTicketForm;
        this.btnSend = btnSend;
        this.errorContainer = errorContainer;
        this.passActiveFrom = passActiveFrom;
        this.passActiveFromWrapper = passActiveFromWrapper;
        this.passActiveTo = passActiveTo;
        this.passActiveToWrapper = passActiveToWrapper;
        this.passClass = passClass;
        this.passMark = passMark;
        this.passNote = passNote;
        this.passNumber = passNumber;
        this.passType = passType;
        this.preloader = preloader;
        this.temporaryData = temporaryData;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ActivityAddPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_add_pass and returns its binding.
        return ViewDataBinding.<ActivityAddPassBinding>inflateInternal(inflater, R.layout.activity_add_pass, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ActivityAddPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddPassBinding>inflateInternal(inflater, R.layout.activity_add_pass, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_add_pass, using the default component.
     */
    public static ActivityAddPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddPassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_add_pass, whose layout id is
        // passed for the lookup.
        return (ActivityAddPassBinding)bind(component, view, R.layout.activity_add_pass);
    }
}
