/*
 * Gives typed access to the included toolbar binding and the WebView of the
 * activity_psb_payment_form layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPsbPaymentFormBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final WebView webView;

  /**
   * Receives the toolbar binding and the WebView already located by the subclass, with the number
   * of observable local fields that the subclass tracks.
   */
  protected ActivityPsbPaymentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding appbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPsbPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies any instance binding adapters; attachToRoot decides whether the
   * inflated root is added to root, which may be null when not attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityPsbPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPsbPaymentFormBinding>inflateInternal(inflater, R.layout.activity_psb_payment_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPsbPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPsbPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityPsbPaymentFormBinding>inflateInternal(inflater, R.layout.activity_psb_payment_form, null, false, component);
  }

  public static ActivityPsbPaymentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsbPaymentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_psb_payment_form; bind looks up the
    // binding for that layout id.
    return (ActivityPsbPaymentFormBinding)bind(component, view, R.layout.activity_psb_payment_form);
  }
}
