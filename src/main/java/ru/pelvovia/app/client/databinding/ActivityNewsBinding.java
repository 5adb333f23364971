/*
 * Exposes the four views of the activity_news layout as final, non-null fields: a RelativeLayout,
 * a ViewPager2, a plain View and a TabLayout. It also provides static inflate and bind factories.
 * The overloads without a component use DataBindingUtil's default component and end in
 * inflateInternal, or in the base bind, with the activity_news layout id.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.pelvovia.app.client.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout newsContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View preloader;

  @NonNull
  public final TabLayout tabs;

  /**
   * The views come from a subclass that has already resolved them, and they never change
   * afterwards.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout newsContainer, ViewPager2 pager, View preloader, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsContainer = newsContainer;
    this.pager = pager;
    this.preloader = preloader;
    this.tabs = tabs;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters to the new root view.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  /**
   * Inflates detached: it passes a null root and false.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_news instead of creating a new one.
   */
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
