/*
 * Declares the typed view holder for the list_order_history_item layout. It has twenty-two final
 * fields, one per view with an id, set once by the concrete subclass through the constructor.
 * Static inflate creates a new tree from that layout, and bind wraps an existing one. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(). No variables or
 * getters are declared, so any data shown and any listeners are applied by code that holds the
 * fields.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

public abstract class ListOrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView closedAt;

  @NonNull
  public final ImageView closedMark;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commonInfo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout details;

  @NonNull
  public final Button doDelete;

  @NonNull
  public final Button doPay;

  @NonNull
  public final ImageView listOrderItemArrow;

  /**
   * A Guideline is an invisible ConstraintLayout anchor. Exposing it lets code shift it, for
   * example with setGuidelinePercent, to move the views constrained to it.
   */
  @NonNull
  public final Guideline listOrderItemGl;

  @NonNull
  public final Guideline listOrderItemGlResult;

  @NonNull
  public final ConstraintLayout orderInfo;

  @NonNull
  public final TextView productError;

  @NonNull
  public final TextView rateActionLabel;

  /**
   * Comes from the com.idlestar.ratingstar library rather than the platform, so this layout needs
   * that library at runtime.
   */
  @NonNull
  public final RatingStarView ratingStarView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusCont;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleMark;

  /**
   * The twenty-two views follow the alphabetical order of their field names, and the subclass must
   * pass them in the same order. Several share a type, so a swap would compile silently.
   */
  protected ListOrderHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closedAt, ImageView closedMark, TextView comment,
      ConstraintLayout commonInfo, ConstraintLayout constraintLayout, TextView date,
      FrameLayout details, Button doDelete, Button doPay, ImageView listOrderItemArrow,
      Guideline listOrderItemGl, Guideline listOrderItemGlResult, ConstraintLayout orderInfo,
      TextView productError, TextView rateActionLabel, RatingStarView ratingStarView,
      View separator, TextView status, ConstraintLayout statusCont,
      ConstraintLayout statusContainer, TextView title, ImageView titleMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedAt = closedAt;
    this.closedMark = closedMark;
    this.comment = comment;
    this.commonInfo = commonInfo;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.details = details;
    this.doDelete = doDelete;
    this.doPay = doPay;
    this.listOrderItemArrow = listOrderItemArrow;
    this.listOrderItemGl = listOrderItemGl;
    this.listOrderItemGlResult = listOrderItemGlResult;
    this.orderInfo = orderInfo;
    this.productError = productError;
    this.rateActionLabel = rateActionLabel;
    this.ratingStarView = ratingStarView;
    this.separator = separator;
    this.status = status;
    this.statusCont = statusCont;
    this.statusContainer = statusContainer;
    this.title = title;
    this.titleMark = titleMark;
  }

  @NonNull
  public static ListOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order_history_item into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ListOrderHistoryItemBinding>inflateInternal(inflater, R.layout.list_order_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned tree has no layout params from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ListOrderHistoryItemBinding>inflateInternal(inflater, R.layout.list_order_history_item, null, false, component);
  }

  public static ListOrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this view and layout id; the cast holds because that id yields this
    // type.
    return (ListOrderHistoryItemBinding)bind(component, view, R.layout.list_order_history_item);
  }
}
