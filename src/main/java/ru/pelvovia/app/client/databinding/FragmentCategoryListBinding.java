/*
 * Holds typed references to the views of the category list layout: an app bar, the nested binding
 * of an included toolbar, a RecyclerView and a preloader view. It declares no bindable variables.
 * Instances come from inflate, which builds the views from R.layout.fragment_category_list, or
 * from bind on a view already built from that layout. The subclass keeps the nested toolbar
 * binding in step with this one.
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

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the included toolbar layout's binding object, not a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final View preloader;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed slot that carries the toolbar
   * binding.
   */
  protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ToolbarBinding appbarBinding, RecyclerView categoryList,
      View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.categoryList = categoryList;
    this.preloader = preloader;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_category_list.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
  }
}
