/*
 * Exposes the order history layout's app bar, included toolbar binding, list and preloader as
 * public final fields, with static factories to inflate the layout or attach to an existing tree.
 * Overloads without a component take DataBindingUtil's default one and delegate to the explicit
 * ones. Those overloads pass fragment_order_history_list to the base class. A subclass sets each
 * field once in the constructor.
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

public abstract class FragmentOrderHistoryListBinding extends ViewDataBinding {
  /**
   * The container view; the toolbar inside it is reached through appbarBinding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final RecyclerView list;

  /**
   * Typed only as View, so code needing more than View methods must cast it.
   */
  @NonNull
  public final View preloader;

  /**
   * Parameter order follows field names, and a subclass must pass views in this sequence.
   */
  protected FragmentOrderHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ToolbarBinding appbarBinding,
      RecyclerView list, View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.list = list;
    this.preloader = preloader;
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentOrderHistoryListBinding>inflateInternal(inflater, R.layout.fragment_order_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields an unattached tree without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentOrderHistoryListBinding>inflateInternal(inflater, R.layout.fragment_order_history_list, null, false, component);
  }

  public static FragmentOrderHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for this layout id.
    return (FragmentOrderHistoryListBinding)bind(component, view, R.layout.fragment_order_history_list);
  }
}
