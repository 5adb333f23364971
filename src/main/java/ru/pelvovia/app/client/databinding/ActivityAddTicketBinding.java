/*
 * Declares the view references and the bindable view model for the add-ticket layout, with inflate
 * and bind factories for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. A subclass
 * implements setViewModel and supplies the views to the constructor.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityAddTicketBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout activityAddTicketForm;
    public final android.widget.Button btnSend;
    public final View errorContainer;
    public final View preloader;
    /**
     * The bindable variable here is named viewModel, so the setter to call is setViewModel rather
     * than setModel.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel mViewModel;

    /**
     * All four view references are final and assigned once from the subclass's mapped binding
     * slots.
     */
    protected ActivityAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityAddTicketForm
        , android.widget.Button btnSend
        , View errorContainer
        , View preloader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAddTicketForm = activityAddTicketForm;
        this.btnSend = btnSend;
        this.errorContainer = errorContainer;
        this.preloader = preloader;
    }
    public abstract void setViewModel(ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel ViewModel);
    public ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Delegates to the deprecated overload with the default component, passing root and
     * attachToRoot through.
     */
    public static ActivityAddTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAddTicketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.pelvovia.app.client.R.layout.activity_add_ticket, root, attachToRoot, component);
    }
    public static ActivityAddTicketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddTicketBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent and not attached; the caller is responsible for placing the returned root.
        return (ActivityAddTicketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.pelvovia.app.client.R.layout.activity_add_ticket, null, false, component);
    }
    public static ActivityAddTicketBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddTicketBinding bind(android.view.View view, Object component) {
        // Binds an existing view of this layout and casts the result to this binding type.
        return (ActivityAddTicketBinding)bind(component, view, ru.pelvovia.app.client.R.layout.activity_add_ticket);
    }
}
