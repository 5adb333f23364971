/*
 * Declares the typed view holder for list_payment_item: three TextViews as final fields plus one
 * bindable Payment. Callers set the payment through setPayment, which the concrete subclass
 * implements to store it in mPayment and schedule a rebind that fills the three views. getPayment
 * hands back that stored value. inflate and bind create or wrap the layout's tree, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import ru.pelvovia.app.client.features.payments.entities.Payment;

public abstract class ListPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listPaymentItemBase;

  @NonNull
  public final TextView listPaymentItemSum;

  @NonNull
  public final TextView succeededAt;

  @Bindable
  protected Payment mPayment;

  protected ListPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listPaymentItemBase, TextView listPaymentItemSum, TextView succeededAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPaymentItemBase = listPaymentItemBase;
    this.listPaymentItemSum = listPaymentItemSum;
    this.succeededAt = succeededAt;
  }

  /**
   * Abstract, so the concrete binding can pair the assignment with marking the views dirty.
   */
  public abstract void setPayment(@Nullable Payment Payment);

  @Nullable
  public Payment getPayment() {
    // Returns null until setPayment is called, or after it is called with null.
    return mPayment;
  }

  @NonNull
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ListPaymentItemBinding>inflateInternal(inflater, R.layout.list_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ListPaymentItemBinding>inflateInternal(inflater, R.layout.list_payment_item, null, false, component);
  }

  public static ListPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding type.
    return (ListPaymentItemBinding)bind(component, view, R.layout.list_payment_item);
  }
}
