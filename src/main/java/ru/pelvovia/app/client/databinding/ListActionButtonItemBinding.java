/*
 * Turns the list_action_button_item layout into a typed object whose only exposed view is the
 * Button primaryAction. The static inflate overloads create a new view tree, and the bind
 * overloads wrap a view that was already inflated from this layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the component-taking overload, so every
 * path ends in ViewDataBinding.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Abstract, so callers never construct it directly; they get an instance from the static
 * factories, which ask ViewDataBinding for the binding registered for this layout.
 */
public abstract class ListActionButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryAction;

  protected ListActionButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryAction = primaryAction;
  }

  @NonNull
  public static ListActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so callers use that
    // global component without passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root immediately; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListActionButtonItemBinding>inflateInternal(inflater, R.layout.list_action_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListActionButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListActionButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the layout root's layout_ attributes are not resolved
    // against any container.
    return ViewDataBinding.<ListActionButtonItemBinding>inflateInternal(inflater, R.layout.list_action_button_item, null, false, component);
  }

  public static ListActionButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListActionButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_action_button_item for the cast to match the binding that the
    // library returns for that layout.
    return (ListActionButtonItemBinding)bind(component, view, R.layout.list_action_button_item);
  }
}
