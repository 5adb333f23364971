/*
 * Declares the typed view references and the bindable model that the reception-record screen
 * layout exposes, plus factories that inflate or bind that layout. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding and cast the result to this type.
 * A subclass supplies setModel and maps the inflated views into the constructor arguments.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ActivityAddReceptionRecordBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view reference is final and set once by the constructor from the subclass's binding
     * slots.
     */
    public final android.widget.FrameLayout activityAddReceptionRecordFrame;
    public final android.widget.Button btnNextStep;
    public final View preloader;
    public final android.widget.ProgressBar progressBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView stepBackIcon;
    public final android.widget.LinearLayout stepContainer;
    public final android.widget.TextView stepName;
    public final android.widget.LinearLayout stepsContainer;
    public final android.widget.LinearLayout stepsContainerProgress;
    /**
     * Starts null and is written only through the subclass's setModel; getModel returns whatever
     * was last set.
     */
    @Bindable
    protected ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, passed
     * straight to the base class.
     */
    protected ActivityAddReceptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout activityAddReceptionRecordFrame
        , android.widget.Button btnNextStep
        , View preloader
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ImageView stepBackIcon
        , android.widget.LinearLayout stepContainer
        , android.widget.TextView stepName
        , android.widget.LinearLayout stepsContainer
        , android.widget.LinearLayout stepsContainerProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAddReceptionRecordFrame = activityAddReceptionRecordFrame;
        this.btnNextStep = btnNextStep;
        this.preloader = preloader;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.stepBackIcon = stepBackIcon;
        this.stepContainer = stepContainer;
        this.stepName = stepName;
        this.stepsContainer = stepsContainer;
        this.stepsContainerProgress = stepsContainerProgress;
    }
    public abstract void setModel(ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel Model);
    public ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel getModel() {
        return mModel;
    }
    /**
     * Uses the default binding component; the deprecated overload does the actual inflation.
     */
    public static ActivityAddReceptionRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddReceptionRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot are passed through unchanged; the cast relies on this layout
        // resolving to a binding of this type.
        return (ActivityAddReceptionRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.pelvovia.app.client.R.layout.activity_add_reception_record, root, attachToRoot, component);
    }
    public static ActivityAddReceptionRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddReceptionRecordBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return (ActivityAddReceptionRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.pelvovia.app.client.R.layout.activity_add_reception_record, null, false, component);
    }
    public static ActivityAddReceptionRecordBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddReceptionRecordBinding bind(android.view.View view, Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ActivityAddReceptionRecordBinding)bind(component, view, ru.pelvovia.app.client.R.layout.activity_add_reception_record);
    }
}
