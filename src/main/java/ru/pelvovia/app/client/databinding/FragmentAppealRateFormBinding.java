/*
 * Holds typed references to the views of the appeal rating form layout, plus the two bindable
 * variables the layout reads: an Appeal and an AppealRateViewModel. Callers get an instance from
 * inflate, which builds the view tree from R.layout.fragment_appeal_rate_form, or from bind, which
 * wraps a view already built from it. The concrete subclass supplies both setters and rewrites the
 * text views from the appeal when a rebind runs.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateViewModel;

public abstract class FragmentAppealRateFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView fragmentAppealRateFormCreatedAt;

  @NonNull
  public final TextView fragmentAppealRateFormNumber;

  @NonNull
  public final View preloader;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView textView4;

  /**
   * Backing field for getViewModel. Only the subclass's setViewModel assigns it, so it stays null
   * until that is called.
   */
  @Bindable
  protected AppealRateViewModel mViewModel;

  /**
   * Backing field for getAppeal. It may be null, in which case the date and number lookups in the
   * rebind run with null inputs.
   */
  @Bindable
  protected Appeal mAppeal;

  /**
   * Receives the views the subclass has already located, in a fixed order that the subclass must
   * match. _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  protected FragmentAppealRateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, TextView fragmentAppealRateFormCreatedAt,
      TextView fragmentAppealRateFormNumber, View preloader, RatingStarView ratingStarView,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.fragmentAppealRateFormCreatedAt = fragmentAppealRateFormCreatedAt;
    this.fragmentAppealRateFormNumber = fragmentAppealRateFormNumber;
    this.preloader = preloader;
    this.ratingStarView = ratingStarView;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable AppealRateViewModel viewModel);

  @Nullable
  public AppealRateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppeal(@Nullable Appeal appeal);

  @Nullable
  public Appeal getAppeal() {
    return mAppeal;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAppealRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which ties the binding to
    // R.layout.fragment_appeal_rate_form.
    return ViewDataBinding.<FragmentAppealRateFormBinding>inflateInternal(inflater, R.layout.fragment_appeal_rate_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppealRateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppealRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppealRateFormBinding>inflateInternal(inflater, R.layout.fragment_appeal_rate_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentAppealRateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppealRateFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppealRateFormBinding)bind(component, view, R.layout.fragment_appeal_rate_form);
  }
}
