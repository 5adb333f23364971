/*
 * Exposes typed references to the views of the product details layout, so callers reach them
 * without findViewById. A concrete subclass fills every field once through the protected
 * constructor. The static inflate methods create the layout and its binding together, while bind
 * wraps a view tree that already exists. Each non-deprecated overload only supplies
 * DataBindingUtil's default component and forwards to its deprecated sibling, which calls into
 * ViewDataBinding with R.layout.fragment_product_details.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.pelvovia.app.client.R;

public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAppeal;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This holds the binding of the included toolbar layout, not a plain view. Its own fields reach
   * the toolbar widgets, and the enclosing binding passes its lifecycle owner and rebinds on to
   * it.
   */
  @NonNull
  public final ToolbarBinding appbarBinding;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView descriptionDetails;

  @NonNull
  public final Button doOrder;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final Button gotoReviews;

  @NonNull
  public final TextView linkActionUnwrap;

  @NonNull
  public final ConstraintLayout performerContact;

  @NonNull
  public final LinearLayout performerContainer;

  @NonNull
  public final TextView performerName;

  @NonNull
  public final ImageView performerPreview;

  @NonNull
  public final LinearLayout performerReview;

  @NonNull
  public final TextView performerTitle;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View preloader;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout productDescription;

  @NonNull
  public final RecyclerView productReviews;

  @NonNull
  public final TextView rateAvg;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView reviewConainerTitle;

  @NonNull
  public final ConstraintLayout reviewContainer;

  /**
   * Only the container is exposed; the fragment shown inside it is handled through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView slider;

  @NonNull
  public final TextView title;

  /**
   * Stores each view the subclass has already looked up in its final field; _localFieldCount goes
   * to ViewDataBinding to size its table of observed objects. Many arguments share a type (for
   * example several TextViews), so a swapped argument would still compile but would wire the wrong
   * view.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAppeal, AppBarLayout appBarLayout, ToolbarBinding appbarBinding,
      TextView description, ImageView descriptionDetails, Button doOrder,
      LinearLayout favoritesContainer, Button gotoReviews, TextView linkActionUnwrap,
      ConstraintLayout performerContact, LinearLayout performerContainer, TextView performerName,
      ImageView performerPreview, LinearLayout performerReview, TextView performerTitle,
      View preloader, TextView price, ConstraintLayout productDescription,
      RecyclerView productReviews, TextView rateAvg, TextView rateCount, ImageView rateIcon,
      TextView reviewConainerTitle, ConstraintLayout reviewContainer,
      FragmentContainerView slider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAppeal = addAppeal;
    this.appBarLayout = appBarLayout;
    this.appbarBinding = appbarBinding;
    this.description = description;
    this.descriptionDetails = descriptionDetails;
    this.doOrder = doOrder;
    this.favoritesContainer = favoritesContainer;
    this.gotoReviews = gotoReviews;
    this.linkActionUnwrap = linkActionUnwrap;
    this.performerContact = performerContact;
    this.performerContainer = performerContainer;
    this.performerName = performerName;
    this.performerPreview = performerPreview;
    this.performerReview = performerReview;
    this.performerTitle = performerTitle;
    this.preloader = preloader;
    this.price = price;
    this.productDescription = productDescription;
    this.productReviews = productReviews;
    this.rateAvg = rateAvg;
    this.rateCount = rateCount;
    this.rateIcon = rateIcon;
    this.reviewConainerTitle = reviewConainerTitle;
    this.reviewContainer = reviewContainer;
    this.slider = slider;
    this.title = title;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against a container and nothing
   * is attached; the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params, and attachToRoot true also adds the inflated tree
   * to root.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library created for
    // its root, cast to this type.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_product_details; otherwise the library throws
   * instead of returning a binding.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
