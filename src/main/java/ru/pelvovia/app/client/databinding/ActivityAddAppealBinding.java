/*
 * Typed handle to the views of the activity_add_appeal layout and its bindable AddAppealViewModel,
 * with static factories that inflate the layout or bind an existing view. Every factory ends in
 * inflateInternal or bind with that one layout resource, so callers receive the concrete subclass
 * that holds the binding logic. The views are fixed in the constructor, while the view model is
 * set later through setViewModel.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;

public abstract class ActivityAddAppealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityAddAppealForm;

  @NonNull
  public final Spinner appealType;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final View errorContainer;

  @NonNull
  public final CheckBox noResp;

  @NonNull
  public final View preloader;

  /**
   * Read by the subclass during rebinding and click handling; only the subclass setter also marks
   * the binding dirty, so writing this field directly schedules no refresh.
   */
  @Bindable
  protected AddAppealViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views arrive already looked up and are stored unchanged.
   */
  protected ActivityAddAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityAddAppealForm, Spinner appealType, Button btnSend, View errorContainer,
      CheckBox noResp, View preloader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddAppealForm = activityAddAppealForm;
    this.appealType = appealType;
    this.btnSend = btnSend;
    this.errorContainer = errorContainer;
    this.noResp = noResp;
    this.preloader = preloader;
  }

  public abstract void setViewModel(@Nullable AddAppealViewModel viewModel);

  @Nullable
  public AddAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAppealBinding>inflateInternal(inflater, R.layout.activity_add_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and layout params
    // that would come from a parent are not applied.
    return ViewDataBinding.<ActivityAddAppealBinding>inflateInternal(inflater, R.layout.activity_add_appeal, null, false, component);
  }

  public static ActivityAddAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAppealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAppealBinding)bind(component, view, R.layout.activity_add_appeal);
  }
}
