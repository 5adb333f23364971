/*
 * Gives typed, non-null access to the views of the performer info screen layout, and creates these
 * objects either by inflating that layout or by binding a root view that was already inflated.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * binding component and forwards to its deprecated twin. The twin does the real work through
 * ViewDataBinding with the fragment_performer_info layout id. The class is abstract:
 * FragmentPerformerInfoBindingImpl locates the views and passes them to the protected constructor,
 * which stores each one once in a final field.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.pelvovia.app.client.R;

/**
 * Declares no bindable variables, so callers only read the public view fields, and the final
 * modifier keeps each field fixed for the life of the object.
 */
public abstract class FragmentPerformerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressCaption;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The included toolbar is exposed as its own binding object rather than as a view, so its views
   * are reached through this field's own fields.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView descriptionDetails;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Button gotoReviews;

  @NonNull
  public final TextView innCaption;

  @NonNull
  public final TextView innLabel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView linkActionUnwrap;

  @NonNull
  public final LinearLayout performerContact;

  @NonNull
  public final TextView performerContactTitle;

  @NonNull
  public final ConstraintLayout performerInfo;

  @NonNull
  public final TextView performerName;

  @NonNull
  public final ImageView performerPreview;

  @NonNull
  public final LinearLayout performerReview;

  @NonNull
  public final RecyclerView performerReviews;

  @NonNull
  public final TextView phonesCaption;

  /**
   * Despite the label name this is a RecyclerView, so its rows come from an adapter the caller
   * sets, not from text set on the field.
   */
  @NonNull
  public final RecyclerView phonesLabel;

  /**
   * Typed only as View, so callers can change its visibility but get no widget-specific methods.
   */
  @NonNull
  public final View preloader;

  @NonNull
  public final TextView rateAvg;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final ImageView rateIcon;

  /**
   * The field keeps the spelling of the layout id review_conainer_title that the subclass maps it
   * from, so renaming one means checking the other.
   */
  @NonNull
  public final TextView reviewConainerTitle;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final TextView siteCaption;

  @NonNull
  public final TextView siteLabel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed slots the subclass tracks;
   * FragmentPerformerInfoBindingImpl passes 1, for the nested toolbar binding.
   */
  protected FragmentPerformerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressCaption, TextView addressLabel, AppBarLayout appBarLayout,
      ToolbarBinding appbarBinding, TextView description, ConstraintLayout descriptionContainer,
      ImageView descriptionDetails, View divider2, View divider3, Button gotoReviews,
      TextView innCaption, TextView innLabel, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView linkActionUnwrap, LinearLayout performerContact,
      TextView performerContactTitle, ConstraintLayout performerInfo, TextView performerName,
      ImageView performerPreview, LinearLayout performerReview, RecyclerView performerReviews,
      TextView phonesCaption, RecyclerView phonesLabel, View preloader, TextView rateAvg,
      TextView rateCount, ImageView rateIcon, TextView reviewConainerTitle,
      ConstraintLayout reviewContainer, TextView siteCaption, TextView siteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCaption = addressCaption;
    this.addressLabel = addressLabel;
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.descriptionDetails = descriptionDetails;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.gotoReviews = gotoReviews;
    this.innCaption = innCaption;
    this.innLabel = innLabel;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linkActionUnwrap = linkActionUnwrap;
    this.performerContact = performerContact;
    this.performerContactTitle = performerContactTitle;
    this.performerInfo = performerInfo;
    this.performerName = performerName;
    this.performerPreview = performerPreview;
    this.performerReview = performerReview;
    this.performerReviews = performerReviews;
    this.phonesCaption = phonesCaption;
    this.phonesLabel = phonesLabel;
    this.preloader = preloader;
    this.rateAvg = rateAvg;
    this.rateCount = rateCount;
    this.rateIcon = rateIcon;
    this.reviewConainerTitle = reviewConainerTitle;
    this.reviewContainer = reviewContainer;
    this.siteCaption = siteCaption;
    this.siteLabel = siteLabel;
  }

  @NonNull
  public static FragmentPerformerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one, and that null is passed
    // straight on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the new layout to root; otherwise root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentPerformerInfoBinding>inflateInternal(inflater, R.layout.fragment_performer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerformerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPerformerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPerformerInfoBinding>inflateInternal(inflater, R.layout.fragment_performer_info, null, false, component);
  }

  public static FragmentPerformerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPerformerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type; the view
    // is expected to be a root inflated from fragment_performer_info.
    return (FragmentPerformerInfoBinding)bind(component, view, R.layout.fragment_performer_info);
  }
}
