/*
 * Exposes the views of the meter list layout as public final fields and offers static ways to get
 * a binding, either by inflating the layout or by attaching to a view tree that is already
 * inflated. The overloads without a component take the default one from DataBindingUtil and
 * delegate to the overloads that take an explicit component. Those overloads pass this layout's
 * resource id to the base class. A subclass fills every field once in the constructor.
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

public abstract class FragmentMeterListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView fragmentMeterListEmptyIllustration;

  @NonNull
  public final RecyclerView meterList;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * Typed only as View, so code that needs more than View methods has to cast it.
   */
  @NonNull
  public final View preloader;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected FragmentMeterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appbarBinding, TextView emptyText,
      ImageView fragmentMeterListEmptyIllustration, RecyclerView meterList,
      ScrollView noItemsContainer, View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.emptyText = emptyText;
    this.fragmentMeterListEmptyIllustration = fragmentMeterListEmptyIllustration;
    this.meterList = meterList;
    this.noItemsContainer = noItemsContainer;
    this.preloader = preloader;
  }

  @NonNull
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; the inflated tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMeterListBinding>inflateInternal(inflater, R.layout.fragment_meter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no parent-derived layout
    // parameters and is not attached, so the caller must add it somewhere.
    return ViewDataBinding.<FragmentMeterListBinding>inflateInternal(inflater, R.layout.fragment_meter_list, null, false, component);
  }

  public static FragmentMeterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding made for this layout resource id.
    return (FragmentMeterListBinding)bind(component, view, R.layout.fragment_meter_list);
  }
}
