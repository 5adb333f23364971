/*
 * Declares the receipt row binding. The receipt is kept in the protected mReceipt field, which the
 * subclass's setReceipt writes and getReceipt reads back. The static inflate and bind methods
 * create or attach the binding for R.layout.list_receipt_item. No view fields are exposed, so
 * callers change the row only by supplying a receipt.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.entities.Receipt;

/**
 * Holds the list_receipt_item layout and the Receipt shown in it: its settlement account and sum.
 */
public abstract class ListReceiptItemBinding extends ViewDataBinding {
  @Bindable
  protected Receipt mReceipt;

  protected ListReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the receipt, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setReceipt(@Nullable Receipt receipt);

  @Nullable
  public Receipt getReceipt() {
    // Returns the last value given to setReceipt, or null if none has been set.
    return mReceipt;
  }

  @NonNull
  public static ListReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListReceiptItemBinding>inflateInternal(inflater, R.layout.list_receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListReceiptItemBinding>inflateInternal(inflater, R.layout.list_receipt_item, null, false, component);
  }

  public static ListReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListReceiptItemBinding)bind(component, view, R.layout.list_receipt_item);
  }
}
