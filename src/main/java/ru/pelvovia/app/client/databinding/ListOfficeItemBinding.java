/*
 * Declares the typed view holder for the list_office_item layout. It has one final field per view,
 * and the concrete subclass looks up each view once and passes it to the constructor. The inflate
 * overloads build a new view tree from that layout, and bind wraps a tree already inflated from
 * it. Each overload without a component forwards DataBindingUtil.getDefaultComponent(). No
 * variables are bound, so callers fill the views through the fields.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

public abstract class ListOfficeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnAddReception;

  @NonNull
  public final ImageButton btnOfficeCall;

  @NonNull
  public final TextView freeReception;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView worktime;

  @NonNull
  public final LinearLayout worktimeContainer;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this order.
   * Swapping two TextView arguments would still compile but would put text in the wrong view.
   */
  protected ListOfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnAddReception, ImageButton btnOfficeCall, TextView freeReception,
      TextView officeName, TextView phone, LinearLayout phoneContainer, TextView phoneLabel,
      TextView worktime, LinearLayout worktimeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnAddReception = btnAddReception;
    this.btnOfficeCall = btnOfficeCall;
    this.freeReception = freeReception;
    this.officeName = officeName;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneLabel = phoneLabel;
    this.worktime = worktime;
    this.worktimeContainer = worktimeContainer;
  }

  @NonNull
  public static ListOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so a component set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding created for the new tree.
    return ViewDataBinding.<ListOfficeItemBinding>inflateInternal(inflater, R.layout.list_office_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ListOfficeItemBinding>inflateInternal(inflater, R.layout.list_office_item, null, false, component);
  }

  public static ListOfficeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOfficeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the binding looked up for R.layout.list_office_item is of
    // this type.
    return (ListOfficeItemBinding)bind(component, view, R.layout.list_office_item);
  }
}
