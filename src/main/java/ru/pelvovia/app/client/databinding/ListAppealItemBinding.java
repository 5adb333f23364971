/*
 * Gives final, typed access to thirteen views of the list_appeal_item layout: TextViews,
 * RelativeLayout containers, ImageViews, a Guideline and a RatingStarView. The layout declares no
 * data variables, so callers fill these views themselves once they have a binding. Every reference
 * is fixed in the constructor and never changes afterwards. All factories resolve to
 * ViewDataBinding with this layout id, and the component-free ones supply DataBindingUtil's
 * default component.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

/**
 * The concrete ListAppealItemBindingImpl finds the views and passes them to the constructor below,
 * so the set of fields and their constructor order must stay in step with that class.
 */
public abstract class ListAppealItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appealResultContainer;

  @NonNull
  public final TextView appealType;

  @NonNull
  public final RelativeLayout appealTypeContainer;

  /**
   * btnRate is typed as a TextView, not a Button, so callers see only TextView methods on it.
   */
  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView closedAt;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView listAppealItemArrow;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is exposed in the
   * same way as the visible views.
   */
  @NonNull
  public final Guideline listAppealItemGlHeader;

  @NonNull
  public final TextView number;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView status;

  /**
   * ListAppealItemBindingImpl passes 0 for _localFieldCount because nothing in this layout is
   * observed, and it supplies the views in exactly this parameter order.
   */
  protected ListAppealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appealResultContainer, TextView appealType,
      RelativeLayout appealTypeContainer, TextView btnRate, TextView closedAt, TextView createdAt,
      ImageView imageView2, ImageView imageView3, ImageView listAppealItemArrow,
      Guideline listAppealItemGlHeader, TextView number, RatingStarView ratingStarView,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealResultContainer = appealResultContainer;
    this.appealType = appealType;
    this.appealTypeContainer = appealTypeContainer;
    this.btnRate = btnRate;
    this.closedAt = closedAt;
    this.createdAt = createdAt;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.listAppealItemArrow = listAppealItemArrow;
    this.listAppealItemGlHeader = listAppealItemGlHeader;
    this.number = number;
    this.ratingStarView = ratingStarView;
    this.status = status;
  }

  @NonNull
  public static ListAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so a custom component set in DataBindingUtil reaches this
    // binding without extra arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root at once; with false, root only
    // supplies its layout parameters.
    return ViewDataBinding.<ListAppealItemBinding>inflateInternal(inflater, R.layout.list_appeal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAppealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAppealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and its root's layout_ attributes are not
    // resolved against a container.
    return ViewDataBinding.<ListAppealItemBinding>inflateInternal(inflater, R.layout.list_appeal_item, null, false, component);
  }

  public static ListAppealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAppealItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from list_appeal_item for the binding returned by the
    // library to be this type.
    return (ListAppealItemBinding)bind(component, view, R.layout.list_appeal_item);
  }
}
