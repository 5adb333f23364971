/*
 * Declares the typed view holder for list_performer_item, exposing its two TextViews, fullName and
 * phone, as final fields set once by the concrete subclass. inflate creates a new tree from that
 * layout, and bind wraps an existing one. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers write the texts
 * directly.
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

public abstract class ListPerformerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView phone;

  /**
   * fullName comes before phone. Both are TextView, so swapped arguments would compile and show
   * each text in the other view.
   */
  protected ListPerformerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullName, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.phone = phone;
  }

  @NonNull
  public static ListPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ListPerformerItemBinding>inflateInternal(inflater, R.layout.list_performer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPerformerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPerformerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ListPerformerItemBinding>inflateInternal(inflater, R.layout.list_performer_item, null, false, component);
  }

  public static ListPerformerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPerformerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ListPerformerItemBinding)bind(component, view, R.layout.list_performer_item);
  }
}
