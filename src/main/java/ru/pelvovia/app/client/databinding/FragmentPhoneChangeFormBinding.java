/*
 * Exposes the views of the phone change form and holds the PhoneChangeViewModel that drives them.
 * Static factories either inflate the fragment_phone_change_form layout or bind an existing root.
 * Component-free overloads fetch DataBindingUtil's default component and forward to their
 * deprecated twins, which call ViewDataBinding. The model is set through the abstract
 * setViewModel, which FragmentPhoneChangeFormBindingImpl implements to store it and schedule a
 * rebind. getViewModel returns whatever was last stored, possibly null.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel;

public abstract class FragmentPhoneChangeFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefreshPin;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final View preloader;

  @NonNull
  public final TextView timeToRefreshPin;

  @Bindable
  protected PhoneChangeViewModel mViewModel;

  /**
   * The pin entry field has no public field here; the subclass keeps it privately, so callers
   * reach the pin only through the view model.
   */
  protected FragmentPhoneChangeFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRefreshPin, Button btnSend, View errorContainer,
      EditText phone, LinearLayout pinContainer, View preloader, TextView timeToRefreshPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshPin = btnRefreshPin;
    this.btnSend = btnSend;
    this.errorContainer = errorContainer;
    this.phone = phone;
    this.pinContainer = pinContainer;
    this.preloader = preloader;
    this.timeToRefreshPin = timeToRefreshPin;
  }

  /**
   * FragmentPhoneChangeFormBindingImpl accepts null: the next pass then sets both text fields from
   * null values, and button clicks do nothing.
   */
  public abstract void setViewModel(@Nullable PhoneChangeViewModel ViewModel);

  @Nullable
  public PhoneChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneChangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhoneChangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneChangeFormBinding>inflateInternal(inflater, R.layout.fragment_phone_change_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneChangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhoneChangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneChangeFormBinding>inflateInternal(inflater, R.layout.fragment_phone_change_form, null, false, component);
  }

  public static FragmentPhoneChangeFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPhoneChangeFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type; the view
    // is expected to be a root inflated from fragment_phone_change_form.
    return (FragmentPhoneChangeFormBinding)bind(component, view, R.layout.fragment_phone_change_form);
  }
}
