/*
 * Holds the review list screen's app bar, included toolbar binding, preloader and review recycler
 * view as public final fields. Static entry points either inflate fragment_review_list or wrap a
 * view that is already inflated. Each public overload without a component argument passes the
 * default data binding component to its deprecated counterpart, which does the actual work through
 * ViewDataBinding.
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

public abstract class FragmentReviewListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final View preloader;

  @NonNull
  public final RecyclerView productReviews;

  /**
   * The subclass supplies every view already cast from its bindings array, plus the count of
   * fields it observes, which is 1 for the toolbar binding.
   */
  protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ToolbarBinding appbarBinding, View preloader,
      RecyclerView productReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.preloader = preloader;
    this.productReviews = productReviews;
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated tree is added to root,
    // and when false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
  }

  public static FragmentReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier. The cast assumes that view came from fragment_review_list.
    return (FragmentReviewListBinding)bind(component, view, R.layout.fragment_review_list);
  }
}
