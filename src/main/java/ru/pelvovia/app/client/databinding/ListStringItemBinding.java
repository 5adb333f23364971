/*
 * Gives typed access to the two views of the list_string_item layout: a LinearLayout named
 * container and a TextView named textTarget. Instances come from the static inflate and bind
 * factories. Each factory routes, through its overloads, to a ViewDataBinding helper given
 * R.layout.list_string_item. When the caller does not name a component, the factories use
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the views they find into the protected
 * constructor, which only stores them.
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

public abstract class ListStringItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textTarget;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the two views
   * are kept as public final fields for callers.
   */
  protected ListStringItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textTarget = textTarget;
  }

  @NonNull
  public static ListStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; it receives the view as a child only
    // when attachToRoot is true.
    return (ListStringItemBinding)ViewDataBinding.<ListStringItemBinding>inflateInternal(inflater, R.layout.list_string_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListStringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ListStringItemBinding)ViewDataBinding.<ListStringItemBinding>inflateInternal(inflater, R.layout.list_string_item, null, false, component);
  }

  public static ListStringItemBinding bind(@NonNull View view) {
    // Use this when the list_string_item view already exists, for example from an earlier
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStringItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the helper creates for view.
    return (ListStringItemBinding)bind(component, view, R.layout.list_string_item);
  }
}
