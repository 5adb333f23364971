/*
 * Declares the typed view holder for list_pass_item, exposing its two TextViews as final fields
 * that the concrete subclass supplies through the constructor. inflate builds a new tree from that
 * layout, and bind wraps an existing one. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

import ru.pelvovia.app.client.R;

public abstract class ListPassItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listPassActiveTo;

  @NonNull
  public final TextView listPassPlate;

  /**
   * listPassActiveTo comes before listPassPlate. Both are TextView, so a swapped pair would
   * compile and show each text in the other view.
   */
  protected ListPassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listPassActiveTo, TextView listPassPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPassActiveTo = listPassActiveTo;
    this.listPassPlate = listPassPlate;
  }

  @NonNull
  public static ListPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ListPassItemBinding>inflateInternal(inflater, R.layout.list_pass_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ListPassItemBinding>inflateInternal(inflater, R.layout.list_pass_item, null, false, component);
  }

  public static ListPassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (ListPassItemBinding)bind(component, view, R.layout.list_pass_item);
  }
}
