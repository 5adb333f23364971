/*
 * Holds typed references to the views of the second step of the add-reception-record layout: three
 * spinners, two text views and two containers, plus the bound view model. The static inflate and
 * bind factories pass that layout resource to ViewDataBinding, which builds the concrete
 * FragmentAddReceptionRecordStepSecondBindingImpl and returns it as this type. setModel is
 * abstract. The implementation stores the model in mModel, marks it dirty and schedules a rebind,
 * and getModel simply returns mModel.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public abstract class FragmentAddReceptionRecordStepSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateTimeContainer;

  @NonNull
  public final Spinner day;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final TextView noScheduleText;

  @NonNull
  public final Spinner receptionTheme;

  @NonNull
  public final TextView text;

  @NonNull
  public final Spinner time;

  /**
   * Protected so the implementation's setModel can assign it directly. getModel returns null until
   * setModel has run, and again after setModel(null).
   */
  @Bindable
  protected AddReceptionRecordViewModel mModel;

  /**
   * The views arrive already found by the implementation, which reads them from its bindings array
   * in this order; the constructor only stores them and does no lookups of its own.
   */
  protected FragmentAddReceptionRecordStepSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateTimeContainer, Spinner day, View errorContainer,
      TextView noScheduleText, Spinner receptionTheme, TextView text, Spinner time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeContainer = dateTimeContainer;
    this.day = day;
    this.errorContainer = errorContainer;
    this.noScheduleText = noScheduleText;
    this.receptionTheme = receptionTheme;
    this.text = text;
    this.time = time;
  }

  /**
   * Null is accepted. The implementation then binds null into every model-driven text view on the
   * next pass, and its two-way listeners drop typed text because there is no model to write to.
   */
  public abstract void setModel(@Nullable AddReceptionRecordViewModel model);

  @Nullable
  public AddReceptionRecordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddReceptionRecordStepSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never have to pass one; the result
    // is the same as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReceptionRecordStepSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReceptionRecordStepSecondBinding>inflateInternal(inflater, R.layout.fragment_add_reception_record_step_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReceptionRecordStepSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReceptionRecordStepSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentAddReceptionRecordStepSecondBinding>inflateInternal(inflater, R.layout.fragment_add_reception_record_step_second, null, false, component);
  }

  public static FragmentAddReceptionRecordStepSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReceptionRecordStepSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_add_reception_record_step_second;
    // the result of ViewDataBinding.bind is cast straight to this type.
    return (FragmentAddReceptionRecordStepSecondBinding)bind(component, view, R.layout.fragment_add_reception_record_step_second);
  }
}
