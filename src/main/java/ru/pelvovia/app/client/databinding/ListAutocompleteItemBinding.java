/*
 * Binds list_autocomplete_item to one nullable data variable, an AutocompleteItem, and exposes
 * three child views. setItem is abstract, so the concrete binding decides how a new item reaches
 * the views; getItem only reads back the protected mItem that setItem stores. The static inflate
 * and bind methods resolve to ViewDataBinding with this layout id, and the component-free
 * overloads supply DataBindingUtil's default component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;

public abstract class ListAutocompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected AutocompleteItem mItem;

  protected ListAutocompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * In ListAutocompleteItemBindingImpl this stores the item, marks it dirty and schedules a
   * rebind; a null item is accepted and leads to null text being passed to both text views.
   */
  public abstract void setItem(@Nullable AutocompleteItem item);

  @Nullable
  public AutocompleteItem getItem() {
    // Returns the last value given to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static ListAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<ListAutocompleteItemBinding>inflateInternal(inflater, R.layout.list_autocomplete_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back detached.
    return ViewDataBinding.<ListAutocompleteItemBinding>inflateInternal(inflater, R.layout.list_autocomplete_item, null, false, component);
  }

  public static ListAutocompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAutocompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_autocomplete_item for the library's binding to have this type.
    return (ListAutocompleteItemBinding)bind(component, view, R.layout.list_autocomplete_item);
  }
}
