/*
 * Exposes four views of list_favorite_removed_item: a LinearLayout container, two TextViews and a
 * Button. No data variables are declared, so callers set the text and click handling on these
 * views themselves. The static inflate methods create the view tree and the bind methods wrap one
 * already inflated from this layout. The overloads without a component pass DataBindingUtil's
 * default component on to ViewDataBinding.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListFavoriteRemovedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favoritesContainer;

  /**
   * favoritesContainerAction is typed as a TextView, so callers see only TextView methods on it.
   */
  @NonNull
  public final TextView favoritesContainerAction;

  /**
   * This Button is the only view of Button type in the layout binding.
   */
  @NonNull
  public final Button favoritesContainerRemove;

  @NonNull
  public final TextView favoritesContainerText;

  /**
   * The four views are stored once here and fixed for the life of the binding.
   */
  protected ListFavoriteRemovedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favoritesContainer, TextView favoritesContainerAction,
      Button favoritesContainerRemove, TextView favoritesContainerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesContainer = favoritesContainer;
    this.favoritesContainerAction = favoritesContainerAction;
    this.favoritesContainerRemove = favoritesContainerRemove;
    this.favoritesContainerText = favoritesContainerText;
  }

  @NonNull
  public static ListFavoriteRemovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFavoriteRemovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root right away; when false, root only
    // supplies its layout parameters.
    return ViewDataBinding.<ListFavoriteRemovedItemBinding>inflateInternal(inflater, R.layout.list_favorite_removed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListFavoriteRemovedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFavoriteRemovedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ListFavoriteRemovedItemBinding>inflateInternal(inflater, R.layout.list_favorite_removed_item, null, false, component);
  }

  public static ListFavoriteRemovedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFavoriteRemovedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from list_favorite_removed_item to match the binding type
    // that the library returns.
    return (ListFavoriteRemovedItemBinding)bind(component, view, R.layout.list_favorite_removed_item);
  }
}
