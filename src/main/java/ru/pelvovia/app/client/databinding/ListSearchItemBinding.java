/*
 * Holds direct references to the two views of the list_search_item layout, an EditText and a
 * TextView. It builds that holder either by inflating the layout from a LayoutInflater or by
 * binding a view that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.list_search_item. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass such as
 * ListSearchItemBindingImpl locates the views and hands them to the protected constructor, so the
 * public fields are set as soon as a factory returns.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText productSearchField;

  @NonNull
  public final TextView productSearchTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change events;
   * ListSearchItemBindingImpl passes 0.
   */
  protected ListSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText productSearchField, TextView productSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productSearchField = productSearchField;
    this.productSearchTitle = productSearchTitle;
  }

  @NonNull
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is true, the returned binding belongs to the inflated
    // list_search_item view, not to root.
    return (ListSearchItemBinding)ViewDataBinding.<ListSearchItemBinding>inflateInternal(inflater, R.layout.list_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not resolved
    // against any parent.
    return (ListSearchItemBinding)ViewDataBinding.<ListSearchItemBinding>inflateInternal(inflater, R.layout.list_search_item, null, false, component);
  }

  public static ListSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build for the view, so view should be the
    // root of a list_search_item layout.
    return (ListSearchItemBinding)bind(component, view, R.layout.list_search_item);
  }
}
