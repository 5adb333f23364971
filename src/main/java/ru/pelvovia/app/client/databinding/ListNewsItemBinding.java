/*
 * Holds typed references to the four views of the list_news_item layout: an icon, a header, an
 * announce text and a publication text. Static factories inflate R.layout.list_news_item or wrap a
 * view already inflated from it. Each factory passes DataBindingUtil's default component when none
 * is given. The fields are public final and set once in the constructor.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView announce;

  @NonNull
  public final TextView listNewsItemHeader;

  @NonNull
  public final ImageView listNewsItemIcon;

  @NonNull
  public final TextView publishedAt;

  /**
   * The views are stored in the order given. announce, listNewsItemHeader and publishedAt are all
   * TextView, so swapped arguments compile but bind the wrong widgets.
   */
  protected ListNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announce, TextView listNewsItemHeader, ImageView listNewsItemIcon,
      TextView publishedAt) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.announce = announce;
    this.listNewsItemHeader = listNewsItemHeader;
    this.listNewsItemIcon = listNewsItemIcon;
    this.publishedAt = publishedAt;
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the item is returned
    // detached.
    return ViewDataBinding.<ListNewsItemBinding>inflateInternal(inflater, R.layout.list_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ListNewsItemBinding>inflateInternal(inflater, R.layout.list_news_item, null, false, component);
  }

  @NonNull
  public static ListNewsItemBinding bind(@NonNull View view) {
    // Wraps an existing list_news_item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes binding for R.layout.list_news_item yields this type, so the view should be
    // that layout's root.
    return (ListNewsItemBinding)bind(component, view, R.layout.list_news_item);
  }
}
