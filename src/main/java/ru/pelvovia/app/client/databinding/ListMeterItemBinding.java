/*
 * Holds typed references to the 21 views of the list_meter_item layout: the card, its header row,
 * the metric icon and texts, the send button and up to three labelled value rows inside a table.
 * Static factories inflate R.layout.list_meter_item or wrap an existing view through
 * ViewDataBinding.bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. The public final fields are assigned once in the
 * constructor and never change afterwards.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListMeterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSendValues;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout listMeterItemMeterHeader;

  @NonNull
  public final ImageView listMeterItemRightArrow;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView metricIcon;

  @NonNull
  public final CardView metricIconWrapper;

  @NonNull
  public final TextView metricName;

  @NonNull
  public final TextView nextCheck;

  @NonNull
  public final TextView number;

  /**
   * Each of the three value rows has a container, a title and a value text. Code that hides a row
   * normally acts on its container, so the title and value go with it.
   */
  @NonNull
  public final TextView valueT1;

  @NonNull
  public final LinearLayout valueT1Container;

  @NonNull
  public final TextView valueT1Title;

  @NonNull
  public final TextView valueT2;

  @NonNull
  public final LinearLayout valueT2Container;

  @NonNull
  public final TextView valueT2Title;

  @NonNull
  public final TextView valueT3;

  @NonNull
  public final LinearLayout valueT3Container;

  @NonNull
  public final TextView valueT3Title;

  /**
   * Table that holds the three value row containers.
   */
  @NonNull
  public final TableLayout valuesContainer;

  @NonNull
  public final TextView valuesTitle;

  /**
   * Parameters follow the field order alphabetically, not the order of the views in the layout. A
   * subclass must pass each view in exactly this position, since same-typed neighbours such as
   * valueT1 and valueT1Title would silently swap.
   */
  protected ListMeterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSendValues, CardView card, ConstraintLayout listMeterItemMeterHeader,
      ImageView listMeterItemRightArrow, TextView location, ImageView metricIcon,
      CardView metricIconWrapper, TextView metricName, TextView nextCheck, TextView number,
      TextView valueT1, LinearLayout valueT1Container, TextView valueT1Title, TextView valueT2,
      LinearLayout valueT2Container, TextView valueT2Title, TextView valueT3,
      LinearLayout valueT3Container, TextView valueT3Title, TableLayout valuesContainer,
      TextView valuesTitle) {
    // _localFieldCount is handed to ViewDataBinding unchanged as the count of observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendValues = btnSendValues;
    this.card = card;
    this.listMeterItemMeterHeader = listMeterItemMeterHeader;
    this.listMeterItemRightArrow = listMeterItemRightArrow;
    this.location = location;
    this.metricIcon = metricIcon;
    this.metricIconWrapper = metricIconWrapper;
    this.metricName = metricName;
    this.nextCheck = nextCheck;
    this.number = number;
    this.valueT1 = valueT1;
    this.valueT1Container = valueT1Container;
    this.valueT1Title = valueT1Title;
    this.valueT2 = valueT2;
    this.valueT2Container = valueT2Container;
    this.valueT2Title = valueT2Title;
    this.valueT3 = valueT3;
    this.valueT3Container = valueT3Container;
    this.valueT3Title = valueT3Title;
    this.valuesContainer = valuesContainer;
    this.valuesTitle = valuesTitle;
  }

  @NonNull
  public static ListMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the item stays detached,
    // which is what a list adapter needs before handing the view to its container.
    return ViewDataBinding.<ListMeterItemBinding>inflateInternal(inflater, R.layout.list_meter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListMeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ListMeterItemBinding>inflateInternal(inflater, R.layout.list_meter_item, null, false, component);
  }

  @NonNull
  public static ListMeterItemBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from list_meter_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.list_meter_item being this type. The
    // view should be that layout's root.
    return (ListMeterItemBinding)bind(component, view, R.layout.list_meter_item);
  }
}
