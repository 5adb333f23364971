/*
 * Holds typed references to four views of the company news layout: a RecyclerView list, a
 * ScrollView, an ImageView and a TextView. Its fields and methods match the common news binding,
 * but every path here uses R.layout.fragment_company_news. It declares no bindable variables.
 * inflate builds the views from that layout, and bind wraps a view already built from it.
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

public abstract class FragmentCompanyNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentAppealListEmptyIllustration;

  @NonNull
  public final TextView fragmentAppealListEmptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * Receives the views in the order the concrete subclass locates them, and stores each one in a
   * final field.
   */
  protected FragmentCompanyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentAppealListEmptyIllustration, TextView fragmentAppealListEmptyText,
      RecyclerView list, ScrollView noItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAppealListEmptyIllustration = fragmentAppealListEmptyIllustration;
    this.fragmentAppealListEmptyText = fragmentAppealListEmptyText;
    this.list = list;
    this.noItemsContainer = noItemsContainer;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_company_news.
    return ViewDataBinding.<FragmentCompanyNewsBinding>inflateInternal(inflater, R.layout.fragment_company_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyNewsBinding>inflateInternal(inflater, R.layout.fragment_company_news, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static FragmentCompanyNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompanyNewsBinding)bind(component, view, R.layout.fragment_company_news);
  }
}
