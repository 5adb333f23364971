/*
 * Exposes five views of the activity_news_view layout as final, non-null fields: two TextViews, a
 * plain View, a FragmentContainerView and a WebView. Static inflate and bind methods create the
 * binding. The overloads without a component supply DataBindingUtil's default component and
 * delegate to deprecated overloads that name the activity_news_view layout.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.pelvovia.app.client.R;

public abstract class ActivityNewsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final View preloader;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final FragmentContainerView slider;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views that a subclass resolved from the hierarchy. They are fixed for the life of
   * the binding.
   */
  protected ActivityNewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, View preloader, TextView publishedAt, FragmentContainerView slider,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.preloader = preloader;
    this.publishedAt = publishedAt;
    this.slider = slider;
    this.webView = webView;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout parameters for the new
   * root view.
   */
  @NonNull
  public static ActivityNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsViewBinding>inflateInternal(inflater, R.layout.activity_news_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing a null root and false.
   */
  @NonNull
  public static ActivityNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsViewBinding>inflateInternal(inflater, R.layout.activity_news_view, null, false, component);
  }

  /**
   * Wraps an existing activity_news_view hierarchy instead of inflating one.
   */
  public static ActivityNewsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (ActivityNewsViewBinding)bind(component, view, R.layout.activity_news_view);
  }
}
