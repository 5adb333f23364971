/*
 * Typed handle to the views of the activity_add_meter_value layout plus a bindable
 * AddMeterValueViewModel; the concrete subclass supplies setViewModel and the binding logic. The
 * view fields include two ScrollViews, a send button, a preloader and three parallel groups of
 * fields suffixed T1, T2 and T3. All the static inflate and bind overloads resolve to that one
 * layout resource, so whichever is used, the result is the concrete subclass.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel;

public abstract class ActivityAddMeterValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAddMeterValueForm;

  @NonNull
  public final View activityAddMeterValueSeparator;

  @NonNull
  public final ScrollView addMeterForm;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView fragmentMeterListEmptyIllustration;

  @NonNull
  public final LinearLayout lastValuesContainer;

  @NonNull
  public final ConstraintLayout lastValuesContainerMulti;

  @NonNull
  public final TextView location;

  @NonNull
  public final ScrollView meterValueReceivingDisabled;

  @NonNull
  public final TextView meterValueSingle;

  @NonNull
  public final TextView metricName;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final View preloader;

  /**
   * T1, T2 and T3 repeat the same shape: a previous-value TextView with its own container and
   * title, and further down an input with its own container and title.
   */
  @NonNull
  public final TextView prevValueT1;

  @NonNull
  public final LinearLayout prevValueT1Container;

  @NonNull
  public final TextView prevValueT1Title;

  @NonNull
  public final TextView prevValueT2;

  @NonNull
  public final LinearLayout prevValueT2Container;

  @NonNull
  public final TextView prevValueT2Title;

  @NonNull
  public final TextView prevValueT3;

  @NonNull
  public final LinearLayout prevValueT3Container;

  @NonNull
  public final TextView prevValueT3Title;

  @NonNull
  public final TextView text;

  /**
   * valueT1, valueT2 and valueT3 are the only EditText fields, so they are the only views here
   * that take typed input.
   */
  @NonNull
  public final EditText valueT1;

  @NonNull
  public final LinearLayout valueT1Container;

  @NonNull
  public final TextView valueT1Title;

  @NonNull
  public final EditText valueT2;

  @NonNull
  public final LinearLayout valueT2Container;

  @NonNull
  public final TextView valueT2Title;

  @NonNull
  public final EditText valueT3;

  @NonNull
  public final LinearLayout valueT3Container;

  @NonNull
  public final TextView valueT3Title;

  /**
   * Not assigned in this class; getViewModel just returns it, so it is null until the subclass
   * setter has run.
   */
  @Bindable
  protected AddMeterValueViewModel mViewModel;

  /**
   * Parameters follow the same alphabetical order as the fields. Many share a type, such as the
   * TextViews and LinearLayouts, so views passed in the wrong order would still compile but land
   * in the wrong fields.
   */
  protected ActivityAddMeterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAddMeterValueForm, View activityAddMeterValueSeparator,
      ScrollView addMeterForm, Button btnSend, ImageView fragmentMeterListEmptyIllustration,
      LinearLayout lastValuesContainer, ConstraintLayout lastValuesContainerMulti,
      TextView location, ScrollView meterValueReceivingDisabled, TextView meterValueSingle,
      TextView metricName, TextView number, LinearLayout numberContainer, View preloader,
      TextView prevValueT1, LinearLayout prevValueT1Container, TextView prevValueT1Title,
      TextView prevValueT2, LinearLayout prevValueT2Container, TextView prevValueT2Title,
      TextView prevValueT3, LinearLayout prevValueT3Container, TextView prevValueT3Title,
      TextView text, EditText valueT1, LinearLayout valueT1Container, TextView valueT1Title,
      EditText valueT2, LinearLayout valueT2Container, TextView valueT2Title, EditText valueT3,
      LinearLayout valueT3Container, TextView valueT3Title) {
    // _localFieldCount is forwarded as is; the base class uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddMeterValueForm = activityAddMeterValueForm;
    this.activityAddMeterValueSeparator = activityAddMeterValueSeparator;
    this.addMeterForm = addMeterForm;
    this.btnSend = btnSend;
    this.fragmentMeterListEmptyIllustration = fragmentMeterListEmptyIllustration;
    this.lastValuesContainer = lastValuesContainer;
    this.lastValuesContainerMulti = lastValuesContainerMulti;
    this.location = location;
    this.meterValueReceivingDisabled = meterValueReceivingDisabled;
    this.meterValueSingle = meterValueSingle;
    this.metricName = metricName;
    this.number = number;
    this.numberContainer = numberContainer;
    this.preloader = preloader;
    this.prevValueT1 = prevValueT1;
    this.prevValueT1Container = prevValueT1Container;
    this.prevValueT1Title = prevValueT1Title;
    this.prevValueT2 = prevValueT2;
    this.prevValueT2Container = prevValueT2Container;
    this.prevValueT2Title = prevValueT2Title;
    this.prevValueT3 = prevValueT3;
    this.prevValueT3Container = prevValueT3Container;
    this.prevValueT3Title = prevValueT3Title;
    this.text = text;
    this.valueT1 = valueT1;
    this.valueT1Container = valueT1Container;
    this.valueT1Title = valueT1Title;
    this.valueT2 = valueT2;
    this.valueT2Container = valueT2Container;
    this.valueT2Title = valueT2Title;
    this.valueT3 = valueT3;
    this.valueT3Container = valueT3Container;
    this.valueT3Title = valueT3Title;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AddMeterValueViewModel viewModel);

  @Nullable
  public AddMeterValueViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_meter_value, attaching it to root only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<ActivityAddMeterValueBinding>inflateInternal(inflater, R.layout.activity_add_meter_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMeterValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityAddMeterValueBinding>inflateInternal(inflater, R.layout.activity_add_meter_value, null, false, component);
  }

  public static ActivityAddMeterValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMeterValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the activity_add_meter_value layout id, then
    // casts it to this type.
    return (ActivityAddMeterValueBinding)bind(component, view, R.layout.activity_add_meter_value);
  }
}
