/*
 * Exposes the twelve views of the list_ticket_item layout as typed public fields. These are five
 * TextViews, two ImageViews, two Guidelines, a RatingStarView from the idlestar ratingstar library
 * and a ConstraintLayout result container. A caller gets an instance through an inflate overload,
 * which creates the layout, or a bind overload, which wraps an existing view. Each overload
 * funnels into a ViewDataBinding helper with R.layout.list_ticket_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass such as
 * ListTicketItemBindingImpl finds the views in the inflated tree and passes them to the protected
 * constructor in field order.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ListTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView closedAt;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView listTicketItemArrow;

  /**
   * A ConstraintLayout guideline; it draws nothing, and other views in the layout can be
   * positioned against it.
   */
  @NonNull
  public final Guideline listTicketItemGlHeader;

  @NonNull
  public final Guideline listTicketItemGlResult;

  @NonNull
  public final TextView number;

  /**
   * Typed as the library's own view class, so callers can use its rating API directly.
   */
  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView status;

  /**
   * The ConstraintLayout whose children include imageView2, closedAt, ratingStarView and btnRate,
   * according to the index mapping in ListTicketItemBindingImpl.
   */
  @NonNull
  public final ConstraintLayout ticketResultContainer;

  @NonNull
  public final TextView ticketText;

  /**
   * The parameters follow the field declaration order, from btnRate to ticketText, not the order
   * of the views in the layout; a subclass must pass them in exactly this sequence.
   */
  protected ListTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRate, TextView closedAt, TextView createdAt, ImageView imageView2,
      ImageView listTicketItemArrow, Guideline listTicketItemGlHeader,
      Guideline listTicketItemGlResult, TextView number, RatingStarView ratingStarView,
      TextView status, ConstraintLayout ticketResultContainer, TextView ticketText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRate = btnRate;
    this.closedAt = closedAt;
    this.createdAt = createdAt;
    this.imageView2 = imageView2;
    this.listTicketItemArrow = listTicketItemArrow;
    this.listTicketItemGlHeader = listTicketItemGlHeader;
    this.listTicketItemGlResult = listTicketItemGlResult;
    this.number = number;
    this.ratingStarView = ratingStarView;
    this.status = status;
    this.ticketResultContainer = ticketResultContainer;
    this.ticketText = ticketText;
  }

  @NonNull
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result binds the inflated list_ticket_item view whether or
    // not it is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated view as a child only when
    // attachToRoot is true.
    return (ListTicketItemBinding)ViewDataBinding.<ListTicketItemBinding>inflateInternal(inflater, R.layout.list_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's root element are not applied until the
    // caller adds the view somewhere.
    return (ListTicketItemBinding)ViewDataBinding.<ListTicketItemBinding>inflateInternal(inflater, R.layout.list_ticket_item, null, false, component);
  }

  public static ListTicketItemBinding bind(@NonNull View view) {
    // Wraps a list_ticket_item view created earlier, for example a recycled row, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the helper builds for view.
    return (ListTicketItemBinding)bind(component, view, R.layout.list_ticket_item);
  }
}
