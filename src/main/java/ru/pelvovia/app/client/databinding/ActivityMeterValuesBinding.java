/*
 * Holds final, non-null references to the views of the activity_meter_values layout and offers
 * static factories that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component on to its deprecated twin. That twin calls inflateInternal
 * with the activity_meter_values layout id. The bind methods follow the same path for a view that
 * is already inflated. Because the fields are final and set once in the constructor, a binding
 * keeps pointing at the views it was built with.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pelvovia.app.client.R;

public abstract class ActivityMeterValuesBinding extends ViewDataBinding {
  @NonNull
  public final View activityMeterValuesEmptySeparator;

  @NonNull
  public final ConstraintLayout activityMeterValuesTableHeader;

  @NonNull
  public final TextView activityMeterValuesTableHeaderDate;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView headerT1;

  @NonNull
  public final TextView headerT2;

  @NonNull
  public final TextView headerT3;

  @NonNull
  public final TextView location;

  @NonNull
  public final ConstraintLayout meterHeader;

  @NonNull
  public final RecyclerView meterValuesList;

  @NonNull
  public final RelativeLayout meterValuesListContainer;

  @NonNull
  public final ImageView metricIcon;

  @NonNull
  public final CardView metricIconWrapper;

  @NonNull
  public final TextView metricName;

  @NonNull
  public final RelativeLayout noItemsContainer;

  @NonNull
  public final TextView number;

  /**
   * A subclass that has already located the views passes them in this parameter order, together
   * with the binding component, the root view and the local field count, which go to
   * ViewDataBinding. Every view must be supplied, since the fields are final and marked non-null.
   */
  protected ActivityMeterValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityMeterValuesEmptySeparator, ConstraintLayout activityMeterValuesTableHeader,
      TextView activityMeterValuesTableHeaderDate, FloatingActionButton fab, TextView headerT1,
      TextView headerT2, TextView headerT3, TextView location, ConstraintLayout meterHeader,
      RecyclerView meterValuesList, RelativeLayout meterValuesListContainer, ImageView metricIcon,
      CardView metricIconWrapper, TextView metricName, RelativeLayout noItemsContainer,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMeterValuesEmptySeparator = activityMeterValuesEmptySeparator;
    this.activityMeterValuesTableHeader = activityMeterValuesTableHeader;
    this.activityMeterValuesTableHeaderDate = activityMeterValuesTableHeaderDate;
    this.fab = fab;
    this.headerT1 = headerT1;
    this.headerT2 = headerT2;
    this.headerT3 = headerT3;
    this.location = location;
    this.meterHeader = meterHeader;
    this.meterValuesList = meterValuesList;
    this.meterValuesListContainer = meterValuesListContainer;
    this.metricIcon = metricIcon;
    this.metricIconWrapper = metricIconWrapper;
    this.metricName = metricName;
    this.noItemsContainer = noItemsContainer;
    this.number = number;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * new root view is left unattached, as LayoutInflater does.
   */
  @NonNull
  public static ActivityMeterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeterValuesBinding>inflateInternal(inflater, R.layout.activity_meter_values, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: a null root and false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityMeterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeterValuesBinding>inflateInternal(inflater, R.layout.activity_meter_values, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_meter_values instead of inflating a new
   * hierarchy.
   */
  public static ActivityMeterValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeterValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityMeterValuesBinding)bind(component, view, R.layout.activity_meter_values);
  }
}
