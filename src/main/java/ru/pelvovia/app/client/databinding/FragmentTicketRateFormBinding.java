/*
 * Declares the ticket rating form's views and its two bindable variables, a Ticket and a
 * TicketRateViewModel. The subclass implements the setters and decides what each one marks dirty,
 * while the getters return whatever was stored last. The static inflate and bind helpers create or
 * attach the binding for fragment_ticket_rate_form, and overloads without a component fall back to
 * the default component.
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
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel;

public abstract class FragmentTicketRateFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView fragmentTicketRateFormCreatedAt;

  @NonNull
  public final TextView fragmentTicketRateFormNumber;

  @NonNull
  public final View preloader;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView textView4;

  /**
   * Written only by the subclass setters and read back by getTicket and by the subclass's
   * executeBindings.
   */
  @Bindable
  protected Ticket mTicket;

  /**
   * Held for the layout's use. getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected TicketRateViewModel mViewModel;

  /**
   * The subclass passes slots 7, 3, 2, 5, 6 and 4 in this order. The order of these parameters and
   * those casts must stay in step.
   */
  protected FragmentTicketRateFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, TextView fragmentTicketRateFormCreatedAt,
      TextView fragmentTicketRateFormNumber, View preloader, RatingStarView ratingStarView,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.fragmentTicketRateFormCreatedAt = fragmentTicketRateFormCreatedAt;
    this.fragmentTicketRateFormNumber = fragmentTicketRateFormNumber;
    this.preloader = preloader;
    this.ratingStarView = ratingStarView;
    this.textView4 = textView4;
  }

  /**
   * Abstract so the implementation decides whether a new value sets dirty bits or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TicketRateViewModel viewModel);

  @Nullable
  public TicketRateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the ticket, marks it dirty and requests a rebind, so the form's
   * texts follow the new value.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentTicketRateFormBinding>inflateInternal(inflater, R.layout.fragment_ticket_rate_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketRateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketRateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<FragmentTicketRateFormBinding>inflateInternal(inflater, R.layout.fragment_ticket_rate_form, null, false, component);
  }

  public static FragmentTicketRateFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketRateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_ticket_rate_form.
    return (FragmentTicketRateFormBinding)bind(component, view, R.layout.fragment_ticket_rate_form);
  }
}
