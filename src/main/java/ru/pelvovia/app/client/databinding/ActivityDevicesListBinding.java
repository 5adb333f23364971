/*
 * Keeps four views of R.layout.activity_devices_list as final fields, set once by the protected
 * constructor. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the caller's component
 * straight through.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_devices_list: the camera list, its empty state and the preloader. It has no variables.
 */
public abstract class ActivityDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final FrameLayout deviceListContainer;

  @NonNull
  public final ScrollView noItemsContainer;

  /**
   * Typed as a plain View, so without a cast only View-level state such as visibility is
   * reachable.
   */
  @NonNull
  public final View preloader;

  protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, FrameLayout deviceListContainer, ScrollView noItemsContainer, View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.deviceListContainer = deviceListContainer;
    this.noItemsContainer = noItemsContainer;
    this.preloader = preloader;
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesListBinding>inflateInternal(inflater, R.layout.activity_devices_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_devices_list layout; the result of the generic
   * bind is cast to this type.
   */
  public static ActivityDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDevicesListBinding)bind(component, view, R.layout.activity_devices_list);
  }
}
