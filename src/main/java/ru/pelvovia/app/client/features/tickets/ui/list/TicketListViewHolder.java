/*
 * Renders one ticket row and turns taps on it into calls on the adapter's callbacks. The listeners
 * are attached once in the constructor and look up the adapter position at click time. A recycled
 * holder therefore reports the ticket it shows now, not the one it was first bound to. bind fills
 * in the number, creation date, short text and status. For closed tickets it also shows the close
 * date and either the existing rating or a rate button.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.databinding.ListTicketItemBinding;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

class TicketListViewHolder extends RecyclerView.ViewHolder {

    private final TicketListAdapter ticketListAdapter;
    private final ListTicketItemBinding binding;

    TicketListViewHolder(TicketListAdapter ticketListAdapter, View itemView) {
        super(itemView);
        this.ticketListAdapter = ticketListAdapter;
        // The rate listeners below are attached only when this binding is non-null.
        this.binding = DataBindingUtil.bind(itemView);

        // Click handler
        itemView.setOnClickListener(
            view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or the data changed before layout
                // ran. The tap is dropped rather than indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                this.ticketListAdapter.onClick.onClick(view, this.ticketListAdapter.items.get(position), position);
            }
        );
        if (this.binding != null) {
            // One listener serves both the rate button and the star view, so tapping an existing
            // rating opens the rating sheet again.
            initRateOpenListeners(view -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                this.ticketListAdapter.onRate.onClick(view, this.ticketListAdapter.items.get(position), position);
            });
        }
    }

    void initRateOpenListeners(final View.OnClickListener rateOpenListener) {
        this.binding.btnRate.setOnClickListener(rateOpenListener);
        this.binding.ratingStarView.setOnClickListener(rateOpenListener);
    }

    void bind(final int position) {
        FeignTicket feignTicket = this.ticketListAdapter.items.get(position);

        // Ticket
        Ticket ticket = feignTicket.getTicket();
        // With a null ticket the method returns early, leaving the views as they were from this
        // holder's previous use.
        if (ticket == null) {
            return;
        }

        // Uses the context the adapter stored in onCreateViewHolder, which always runs for this
        // holder before any bind.
        this.binding.number.setText(this.ticketListAdapter.context.getString(R.string.number_sign, ticket.getNumber()));
        this.binding.createdAt.setText(this.ticketListAdapter.context.getString(R.string.text_date_from, DateHelper.format(ticket.getCreatedAt())));
        this.binding.ticketText.setText(ticket.getShortText());

        // Status
        this.updateStatus(ticket.getStatus());

        // Result status
        if (ticket.getStatus() == TicketStatus.closed) {
            this.binding.ticketResultContainer.setVisibility(View.VISIBLE);
            this.binding.closedAt.setText(DateHelper.formatWithCurrentYear(ticket.getClosedAt()));

            // Rate
            if (ticket.getRate() != null && ticket.getRate() > 0) {
                this.binding.ratingStarView.setRating(ticket.getRate().floatValue());
                this.binding.ratingStarView.setVisibility(View.VISIBLE);
                this.binding.btnRate.setVisibility(View.GONE);
            } else {
                this.binding.ratingStarView.setVisibility(View.GONE);
                this.binding.btnRate.setVisibility(View.VISIBLE);
            }

        } else {
            // For tickets that are not closed the whole result block is hidden, and the rating
            // views inside it are left untouched.
            this.binding.ticketResultContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The text, text colour and background tint all come from the status enum's title and resource
     * ids.
     */
    private void updateStatus(final TicketStatus status) {
        final TextView statusView = this.binding.status;
        final Resources resources = statusView.getResources();
        statusView.setText(status.getTitle());
        statusView.setTextColor(resources.getColor(status.getTextColorResource()));
        statusView.setBackgroundTintList(resources.getColorStateList(status.getBackgroundColorResource()));
    }
}
