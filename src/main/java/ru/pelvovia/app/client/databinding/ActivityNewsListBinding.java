/*
 * Gives typed access to the views of the activity_news_list layout and creates bindings for it
 * through static inflate and bind methods. The views are an ImageView, a TextView, a RecyclerView
 * and a ScrollView. Each convenience overload adds DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload passes the activity_news_list layout id to
 * inflateInternal or to the base bind.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAppealListEmptyIllustration;

  @NonNull
  public final TextView fragmentAppealListEmptyText;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * The four views arrive already located by a subclass and are stored once as final fields.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAppealListEmptyIllustration, TextView fragmentAppealListEmptyText,
      RecyclerView newsList, ScrollView noItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAppealListEmptyIllustration = fragmentAppealListEmptyIllustration;
    this.fragmentAppealListEmptyText = fragmentAppealListEmptyText;
    this.newsList = newsList;
    this.noItemsContainer = noItemsContainer;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters. With true, the new
   * hierarchy is added to root.
   */
  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  /**
   * No parent is used: the delegate passes a null root and false, so the root view is returned
   * detached.
   */
  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_news_list. No new views are created.
   */
  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's general ViewDataBinding result is cast to this layout's type.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
