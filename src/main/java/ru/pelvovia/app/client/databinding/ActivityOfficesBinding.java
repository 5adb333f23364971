/*
 * Exposes a TextView and a RecyclerView from the activity_offices layout as final, non-null
 * fields, and creates the binding through static inflate and bind methods. The overloads without a
 * component use DataBindingUtil's default component and delegate to deprecated overloads. Those
 * pass the activity_offices layout id to inflateInternal or to the base bind.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

public abstract class ActivityOfficesBinding extends ViewDataBinding {
  @NonNull
  public final TextView noItems;

  @NonNull
  public final RecyclerView officeList;

  /**
   * Both views are passed in by a subclass that has already located them, and they are assigned
   * only here.
   */
  protected ActivityOfficesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noItems, RecyclerView officeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItems = noItems;
    this.officeList = officeList;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters. With true, the new
   * views are added to root.
   */
  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficesBinding>inflateInternal(inflater, R.layout.activity_offices, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and false, so the returned root view has no parent.
   */
  @NonNull
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficesBinding>inflateInternal(inflater, R.layout.activity_offices, null, false, component);
  }

  /**
   * For a view already inflated from activity_offices. The base bind's result is cast to this
   * type.
   */
  public static ActivityOfficesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfficesBinding)bind(component, view, R.layout.activity_offices);
  }
}
