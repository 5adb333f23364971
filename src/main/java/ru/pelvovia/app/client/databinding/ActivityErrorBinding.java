/*
 * Gives code typed access to the views of R.layout.activity_error, stored once in final fields by
 * the protected constructor. Each static factory inflates or binds that layout id and casts the
 * generic result. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass the given component on
 * unchanged.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_error: the error title and text and the try-again button. It has no variables.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button errorBtnTryAgain;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the three views in this parameter order. The fields are final, so the
   * same views stay in place for the binding's whole life.
   */
  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorBtnTryAgain, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBtnTryAgain = errorBtnTryAgain;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root to its
   * view tree.
   */
  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_error layout; the result is cast to this type.
   */
  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
