/*
 * Exposes the three views of list_device_item as final fields: two TextViews and an ImageView. No
 * data variables are declared, so callers fill these views directly. The inflate overloads build a
 * new view tree and the bind overloads wrap an existing one, all through ViewDataBinding with this
 * layout id and, when none is given, DataBindingUtil's default component.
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

public abstract class ListDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listDeviceName;

  @NonNull
  public final TextView listDevicePlace;

  @NonNull
  public final ImageView listDevicePreview;

  /**
   * References are assigned once here and never change, so a binding always refers to the views of
   * the one row it was created for.
   */
  protected ListDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listDeviceName, TextView listDevicePlace, ImageView listDevicePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDeviceName = listDeviceName;
    this.listDevicePlace = listDevicePlace;
    this.listDevicePreview = listDevicePreview;
  }

  @NonNull
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root immediately; if false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<ListDeviceItemBinding>inflateInternal(inflater, R.layout.list_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is detached and its root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ListDeviceItemBinding>inflateInternal(inflater, R.layout.list_device_item, null, false, component);
  }

  public static ListDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_device_item for the library to return this
    // binding type.
    return (ListDeviceItemBinding)bind(component, view, R.layout.list_device_item);
  }
}
