/*
 * Reacts to each new ticket list by handing it to the fragment's adapter and switching between the
 * list and the empty placeholder. It reaches into the fragment's adapter and binding fields
 * directly, so it can only work after onCreateView has set both.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;

class TicketListObserver implements Observer<List<FeignTicket>> {

    private final TicketListFragment ticketListFragment;

    public TicketListObserver(final TicketListFragment ticketListFragment) {
        this.ticketListFragment = ticketListFragment;
    }

    @Override
    public void onChanged(List<FeignTicket> tickets) {
        // A null list would throw here on size(), so the LiveData is expected to carry only
        // non-null lists.
        if (tickets.size() > 0) {
            this.ticketListFragment.adapter.setItems(tickets);
            this.ticketListFragment.binding.ticketList.setVisibility(View.VISIBLE);
            this.ticketListFragment.binding.noItemsContainer.setVisibility(View.GONE);

        } else {
            // In the empty branch the adapter gets a fresh list instead of the incoming one.
            this.ticketListFragment.adapter.setItems(new ArrayList<>());
            this.ticketListFragment.binding.ticketList.setVisibility(View.GONE);
            this.ticketListFragment.binding.noItemsContainer.setVisibility(View.VISIBLE);

        }
    }
}
