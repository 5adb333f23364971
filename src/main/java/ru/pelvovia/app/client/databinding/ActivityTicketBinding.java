/*
 * Holds typed references to the ticket screen's views. These are its number, status and dates, the
 * result block with the rating stars and rate button, the performers list, the cancel button and a
 * preloader. A subclass constructor sets every field once from the views it finds, and the static
 * inflate and bind overloads create or attach that subclass for R.layout.activity_ticket.
 * Overloads without a component parameter add DataBindingUtil's default component and forward to
 * the deprecated ones, so inflateInternal and ViewDataBinding.bind are the only ways in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

/**
 * Typed references to the views of activity_ticket. The binding declares no variables;
 * TicketActivity fills the views itself.
 */
public abstract class ActivityTicketBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancelTicket;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final TextView closedAt;

    @NonNull
    public final TextView createdAt;

    @NonNull
    public final TextView number;

    @NonNull
    public final LinearLayout performersContainer;

    @NonNull
    public final RecyclerView performersList;

    @NonNull
    public final View preloader;

    /**
     * RatingStarView comes from the com.idlestar.ratingstar library. The layout must declare that
     * exact class, or the cast in the subclass fails.
     */
    @NonNull
    public final RatingStarView ratingStarView;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView resultType;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView ticketDates;

    @NonNull
    public final LinearLayout ticketDatesContainer;

    @NonNull
    public final LinearLayout ticketResultContainer;

    /**
     * Sixteen views arrive in alphabetical order of field name, not slot order, and the subclass
     * must pass them in exactly this sequence.
     */
    protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancelTicket, TextView btnRate, TextView closedAt, TextView createdAt,
        TextView number, LinearLayout performersContainer, RecyclerView performersList,
        View preloader, RatingStarView ratingStarView, TextView resultText, TextView resultType,
        TextView status, TextView text, TextView ticketDates, LinearLayout ticketDatesContainer,
        LinearLayout ticketResultContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelTicket = btnCancelTicket;
        this.btnRate = btnRate;
        this.closedAt = closedAt;
        this.createdAt = createdAt;
        this.number = number;
        this.performersContainer = performersContainer;
        this.performersList = performersList;
        this.preloader = preloader;
        this.ratingStarView = ratingStarView;
        this.resultText = resultText;
        this.resultType = resultType;
        this.status = status;
        this.text = text;
        this.ticketDates = ticketDates;
        this.ticketDatesContainer = ticketDatesContainer;
        this.ticketResultContainer = ticketResultContainer;
    }

    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false: the returned root is detached and the caller must
        // place it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
    }

    @NonNull
    public static ActivityTicketBinding bind(@NonNull View view) {
        // view must be the root of an activity_ticket layout; the layout id selects the binding
        // built for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
    }
}
