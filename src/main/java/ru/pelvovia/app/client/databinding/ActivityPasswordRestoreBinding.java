/*
 * Exposes the password-restore screen's send button, error container and preloader, plus the
 * bindable model variable, to code that inflates activity_password_restore. The setter is abstract
 * and the getter only returns the protected field, so storing a model and any rebinding depend on
 * the subclass's setModel. Both inflate and bind use the default binding component.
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
 * Views of R.layout.activity_password_restore; the e-mail is two-way bound and the send button calls model.restore().
 */
public abstract class ActivityPasswordRestoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button activityPasswordRestoreBtnSend;

    @NonNull
    public final View errorContainer;

    @NonNull
    public final View preloader;

    /**
     * Stays null until setModel is called. The concrete binding reads it during each binding pass
     * and on each click.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel mModel;

    /**
     * The concrete binding passes a local field count of 1, which is the slot that observes
     * model.email.
     */
    protected ActivityPasswordRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button activityPasswordRestoreBtnSend,
            View errorContainer,
            View preloader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPasswordRestoreBtnSend = activityPasswordRestoreBtnSend;
        this.errorContainer = errorContainer;
        this.preloader = preloader;
    }

    public abstract void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel model);

    @Nullable
    public ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityPasswordRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and maps in one call. With attachToRoot false the caller has to add the root to
        // a parent itself.
        return ViewDataBinding.<ActivityPasswordRestoreBinding>inflateInternal(inflater, R.layout.activity_password_restore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordRestoreBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view's root if there is one; otherwise it maps
        // the view as this layout.
        return (ActivityPasswordRestoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_password_restore);
    }
}
