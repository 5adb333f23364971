/*
 * Holds typed references to the ten views of the list_meter_value_item layout: a period text and,
 * for each of three rows, a container, a value text and a volume text. Static factories inflate
 * R.layout.list_meter_value_item or wrap an existing view. When no component is passed, they use
 * DataBindingUtil's default. Fields are public final and set once in the constructor.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListMeterValueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView period;

  @NonNull
  public final TextView valueT1;

  /**
   * The container wraps valueT1 and volumeT1, so hiding it hides the whole first row.
   */
  @NonNull
  public final LinearLayout valueT1Container;

  @NonNull
  public final TextView valueT2;

  @NonNull
  public final LinearLayout valueT2Container;

  @NonNull
  public final TextView valueT3;

  @NonNull
  public final LinearLayout valueT3Container;

  /**
   * volumeT1 to volumeT3 sit in the same rows as valueT1 to valueT3, one pair per container.
   */
  @NonNull
  public final TextView volumeT1;

  @NonNull
  public final TextView volumeT2;

  @NonNull
  public final TextView volumeT3;

  /**
   * Views must arrive in exactly this order. Many of them are TextView, so a misplaced argument
   * still type-checks but binds the wrong widget.
   */
  protected ListMeterValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView period, TextView valueT1, LinearLayout valueT1Container, TextView valueT2,
      LinearLayout valueT2Container, TextView valueT3, LinearLayout valueT3Container,
      TextView volumeT1, TextView volumeT2, TextView volumeT3) {
    // _localFieldCount is passed through unchanged as the number of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.period = period;
    this.valueT1 = valueT1;
    this.valueT1Container = valueT1Container;
    this.valueT2 = valueT2;
    this.valueT2Container = valueT2Container;
    this.valueT3 = valueT3;
    this.valueT3Container = valueT3Container;
    this.volumeT1 = volumeT1;
    this.volumeT2 = volumeT2;
    this.volumeT3 = volumeT3;
  }

  @NonNull
  public static ListMeterValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ListMeterValueItemBinding>inflateInternal(inflater, R.layout.list_meter_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListMeterValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ListMeterValueItemBinding>inflateInternal(inflater, R.layout.list_meter_value_item, null, false, component);
  }

  @NonNull
  public static ListMeterValueItemBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListMeterValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding for R.layout.list_meter_value_item returns this type, so the
    // view should be that layout's root.
    return (ListMeterValueItemBinding)bind(component, view, R.layout.list_meter_value_item);
  }
}
