/*
 * Holds typed references to the views of the favorites list layout: an app bar, the nested binding
 * of an included toolbar, a preloader view and a RecyclerView of products. It declares no bindable
 * variables. inflate builds the views from R.layout.fragment_favorites_list, and bind wraps a view
 * already built from that layout.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.pelvovia.app.client.R;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the included toolbar layout's binding object, not a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final View preloader;

  @NonNull
  public final RecyclerView productList;

  /**
   * The arguments arrive in the order the concrete subclass locates them from the mapped bindings.
   */
  protected FragmentFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ToolbarBinding appbarBinding, View preloader,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.preloader = preloader;
    this.productList = productList;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_favorites_list.
    return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesListBinding>inflateInternal(inflater, R.layout.fragment_favorites_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentFavoritesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoritesListBinding)bind(component, view, R.layout.fragment_favorites_list);
  }
}
