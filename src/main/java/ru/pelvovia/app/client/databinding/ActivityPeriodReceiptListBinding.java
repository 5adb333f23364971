/*
 * Gives typed access to the total container and the receipt RecyclerView of the
 * activity_period_receipt_list layout, and holds the MonthReceiptBag that the layout shows. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind wraps a
 * view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers then hand over a bag through setBag, which the
 * concrete subclass implements by scheduling a rebind of the views.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag;

@SuppressWarnings("unchecked")
public abstract class ActivityPeriodReceiptListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPeriodReceiptListTotalContainer;

  @NonNull
  public final RecyclerView receiptList;

  /**
   * Written by the subclass's setBag and returned unchanged by getBag, so it stays null until a
   * bag is set.
   */
  @Bindable
  protected MonthReceiptBag mBag;

  /**
   * Receives the two views already located by the subclass, together with the number of observable
   * local fields that the subclass tracks.
   */
  protected ActivityPeriodReceiptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityPeriodReceiptListTotalContainer, RecyclerView receiptList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPeriodReceiptListTotalContainer = activityPeriodReceiptListTotalContainer;
    this.receiptList = receiptList;
  }

  /**
   * Implementations store the bag and request a rebind; null is accepted and leaves the bound text
   * without a sum.
   */
  public abstract void setBag(@Nullable MonthReceiptBag bag);

  @Nullable
  public MonthReceiptBag getBag() {
    return mBag;
  }

  @NonNull
  public static ActivityPeriodReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any instance binding adapters; attachToRoot decides whether the
   * inflated root is added to root, which may be null when not attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityPeriodReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeriodReceiptListBinding>inflateInternal(inflater, R.layout.activity_period_receipt_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeriodReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeriodReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivityPeriodReceiptListBinding>inflateInternal(inflater, R.layout.activity_period_receipt_list, null, false, component);
  }

  public static ActivityPeriodReceiptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeriodReceiptListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_period_receipt_list; bind looks up the
    // binding for that layout id.
    return (ActivityPeriodReceiptListBinding)bind(component, view, R.layout.activity_period_receipt_list);
  }
}
