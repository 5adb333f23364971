/*
 * Typed handles to the registration screen's views plus one bindable variable, a
 * RegistrationViewModel held in mModel. A subclass constructor sets the view fields once. setModel
 * is left to the subclass, which decides what storing a model triggers, while getModel only reads
 * the field. There is one inflate overload and one bind overload, and both use DataBindingUtil's
 * default component directly.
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
 * Views of R.layout.activity_registration; the next button calls model.next().
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout activityRegistrationFrame;

    @NonNull
    public final android.widget.Button btnNextStep;

    @NonNull
    public final View preloader;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.ImageView stepBackIcon;

    @NonNull
    public final android.widget.LinearLayout stepContainer;

    @NonNull
    public final android.widget.TextView stepName;

    /**
     * Protected so the subclass writes it directly; it stays null until setModel is called.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel mModel;

    /**
     * The views arrive in this fixed order, alphabetical by field name, and the subclass
     * constructor must follow it.
     */
    protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout activityRegistrationFrame,
            android.widget.Button btnNextStep,
            View preloader,
            android.widget.ProgressBar progressBar,
            android.widget.ScrollView scrollView,
            android.widget.ImageView stepBackIcon,
            android.widget.LinearLayout stepContainer,
            android.widget.TextView stepName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRegistrationFrame = activityRegistrationFrame;
        this.btnNextStep = btnNextStep;
        this.preloader = preloader;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.stepBackIcon = stepBackIcon;
        this.stepContainer = stepContainer;
        this.stepName = stepName;
    }

    public abstract void setModel(@Nullable ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel model);

    @Nullable
    public ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel getModel() {
        // Returns null when no model was set or when null was set.
        return mModel;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller picks the parent and whether to attach. A parent passed with attachToRoot
        // false only supplies layout parameters.
        return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistrationBinding bind(@NonNull View view) {
        // view must be the root of an activity_registration layout; the layout id selects the
        // binding built for it.
        return (ActivityRegistrationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_registration);
    }
}
