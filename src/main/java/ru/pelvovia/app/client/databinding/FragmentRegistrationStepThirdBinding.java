/*
 * Declares the typed binding for the third registration step layout: six view references, a
 * RegistrationViewModel variable, a PhoneConfirmationViewModel variable and static factories. The
 * inflate overloads create the view tree from R.layout.fragment_registration_step_third and return
 * its binding, while bind attaches to a view tree already inflated from that layout. Subclasses
 * implement setModel and setStepModel, and the getters return whatever those setters last stored.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

public abstract class FragmentRegistrationStepThirdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetPin;

  @NonNull
  public final Button btnRefreshPin;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final LinearLayout pinContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView timeToRefreshPin;

  /**
   * Written by the subclass setters and null until set.
   */
  @Bindable
  protected RegistrationViewModel mModel;

  @Bindable
  protected PhoneConfirmationViewModel mStepModel;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; the views come from the
   * slots its mapBindings produced.
   */
  protected FragmentRegistrationStepThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetPin, Button btnRefreshPin, View errorContainer,
      LinearLayout pinContainer, TextView textView2, TextView timeToRefreshPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPin = btnGetPin;
    this.btnRefreshPin = btnRefreshPin;
    this.errorContainer = errorContainer;
    this.pinContainer = pinContainer;
    this.textView2 = textView2;
    this.timeToRefreshPin = timeToRefreshPin;
  }

  /**
   * Each implementation decides which dirty bits a new value sets.
   */
  public abstract void setModel(@Nullable RegistrationViewModel model);

  @Nullable
  public RegistrationViewModel getModel() {
    return mModel;
  }

  public abstract void setStepModel(@Nullable PhoneConfirmationViewModel stepModel);

  @Nullable
  public PhoneConfirmationViewModel getStepModel() {
    return mStepModel;
  }

  /**
   * Passes the default DataBindingComponent held by DataBindingUtil, which stays null unless the
   * app set one.
   */
  @NonNull
  public static FragmentRegistrationStepThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentRegistrationStepThirdBinding>inflateInternal(inflater, R.layout.fragment_registration_step_third, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationStepThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepThirdBinding>inflateInternal(inflater, R.layout.fragment_registration_step_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStepThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationStepThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the cast relies on the layout id
    // passed.
    return (FragmentRegistrationStepThirdBinding)bind(component, view, R.layout.fragment_registration_step_third);
  }
}
