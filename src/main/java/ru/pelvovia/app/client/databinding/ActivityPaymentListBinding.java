/*
 * Gives code that inflates activity_payment_list typed access to its pay button, empty-state
 * container, payment list, list container and preloader. The inflate overloads inflate the layout
 * and create the binding together, while bind attaches to a root that already exists. Unless a
 * component is supplied, the default binding component is used. The five final fields are assigned
 * once, in the protected constructor, by the concrete subclass.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_payment_list: the payment list, the pay button, its empty state and the preloader. It has no variables.
 */
public abstract class ActivityPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ScrollView noItemsContainer;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final FrameLayout paymentListContainer;

  @NonNull
  public final View preloader;

  /**
   * The concrete binding passes 0 for _localFieldCount, since this layout registers no
   * observables.
   */
  protected ActivityPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ScrollView noItemsContainer, RecyclerView paymentList, FrameLayout paymentListContainer, View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.noItemsContainer = noItemsContainer;
    this.paymentList = paymentList;
    this.paymentListContainer = paymentListContainer;
    this.preloader = preloader;
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With root null the inflated view gets no parent layout
    // params; with attachToRoot true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentListBinding>inflateInternal(inflater, R.layout.activity_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root still has to be placed in a view tree by the
    // caller.
    return ViewDataBinding.<ActivityPaymentListBinding>inflateInternal(inflater, R.layout.activity_payment_list, null, false, component);
  }

  public static ActivityPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view's root; otherwise it maps the view as
    // activity_payment_list, so the view must come from that layout for the cast to hold.
    return (ActivityPaymentListBinding)bind(component, view, R.layout.activity_payment_list);
  }
}
