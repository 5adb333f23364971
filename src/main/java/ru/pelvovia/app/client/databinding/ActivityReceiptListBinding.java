/*
 * Typed handles to five views of the receipt list layout, set once by a subclass constructor, plus
 * static factories that either inflate R.layout.activity_receipt_list or attach to a view already
 * inflated from it. The shorter inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Every way of creating the binding
 * therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_receipt_list: the year tabs, the month list, the empty text and the preloader. It has no variables.
 */
public abstract class ActivityReceiptListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView monthList;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final View preloader;

  @NonNull
  public final RecyclerView yearList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive in this fixed order, in alphabetical order of field name, and a subclass must pass them
   * in exactly this sequence.
   */
  protected ActivityReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView monthList, TextView noItemsText, View preloader, RecyclerView yearList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.monthList = monthList;
    this.noItemsText = noItemsText;
    this.preloader = preloader;
    this.yearList = yearList;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptListBinding>inflateInternal(inflater, R.layout.activity_receipt_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptListBinding>inflateInternal(inflater, R.layout.activity_receipt_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_receipt_list; the layout id tells the library
   * which binding to build for it.
   */
  public static ActivityReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptListBinding)bind(component, view, R.layout.activity_receipt_list);
  }
}
