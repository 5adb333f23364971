/*
 * Holds typed references to the thirteen views of the review item layout, from the avatar and
 * rating stars to the answer container and the action links. The constructor stores each one once
 * in a final field. All the static inflate and bind overloads end in inflateInternal or the base
 * bind call with R.layout.list_review_item. The overloads without a component argument supply the
 * default one.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

/**
 * Binds list_review_item, one review: customer, date, stars, text with collapse link, the answer and the appeal action. It has no variables.
 */
public abstract class ListReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAppeal;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final ImageView customerAvatar;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dateReview;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final LinearLayout reviewActions;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final LinearLayout reviewContentInfo;

  @NonNull
  public final View reviewContentPalceholder;

  @NonNull
  public final LinearLayout reviewContentWrapper;

  @NonNull
  public final TextView textActionLink;

  /**
   * Arguments are assigned by position with no checks. Several share a type, such as the four
   * LinearLayouts, so a swapped argument still compiles but exposes the wrong view.
   */
  protected ListReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAppeal, LinearLayout answerContainer, TextView answerContent, ImageView customerAvatar, TextView customerName, TextView dateReview, RatingStarView ratingStarView, LinearLayout reviewActions, TextView reviewContent, LinearLayout reviewContentInfo, View reviewContentPalceholder, LinearLayout reviewContentWrapper, TextView textActionLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAppeal = addAppeal;
    this.answerContainer = answerContainer;
    this.answerContent = answerContent;
    this.customerAvatar = customerAvatar;
    this.customerName = customerName;
    this.dateReview = dateReview;
    this.ratingStarView = ratingStarView;
    this.reviewActions = reviewActions;
    this.reviewContent = reviewContent;
    this.reviewContentInfo = reviewContentInfo;
    this.reviewContentPalceholder = reviewContentPalceholder;
    this.reviewContentWrapper = reviewContentWrapper;
    this.textActionLink = textActionLink;
  }

  @NonNull
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the new view
    // is also added to it.
    return ViewDataBinding.<ListReviewItemBinding>inflateInternal(inflater, R.layout.list_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one and the
    // view is left unattached.
    return ViewDataBinding.<ListReviewItemBinding>inflateInternal(inflater, R.layout.list_review_item, null, false, component);
  }

  public static ListReviewItemBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast.
    return (ListReviewItemBinding)bind(component, view, R.layout.list_review_item);
  }
}
