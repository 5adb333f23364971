/*
 * Declares the month header binding for R.layout.list_receipt_month_item. The bag is stored in
 * mBag by the subclass's setBag and read back by getBag. The description text view is exposed as a
 * final field so the holder can write it. The static inflate and bind methods create or reuse the
 * binding through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag;

/**
 * Holds the list_receipt_month_item layout: the month name bound from its MonthReceiptBag and the description the holder writes.
 */
public abstract class ListReceiptMonthItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @Bindable
  protected MonthReceiptBag mBag;

  protected ListReceiptMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  /**
   * Implementations mark the bag dirty and request a rebind, so the month name changes on the next
   * binding pass.
   */
  public abstract void setBag(@Nullable MonthReceiptBag bag);

  @Nullable
  public MonthReceiptBag getBag() {
    // Null until setBag is called.
    return mBag;
  }

  @NonNull
  public static ListReceiptMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListReceiptMonthItemBinding>inflateInternal(inflater, R.layout.list_receipt_month_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListReceiptMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ListReceiptMonthItemBinding>inflateInternal(inflater, R.layout.list_receipt_month_item, null, false, component);
  }

  public static ListReceiptMonthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReceiptMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding, it is returned as is; the cast assumes that binding
    // belongs to this layout.
    return (ListReceiptMonthItemBinding)bind(component, view, R.layout.list_receipt_month_item);
  }
}
