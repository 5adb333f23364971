/*
 * Shows the user's tickets as a list screen. It gets the view model, inflates the data-bound
 * layout and wires the app bar's phone action to the company value. It then builds the adapter
 * with two callbacks: one opens a ticket and the other opens a rating sheet for it. List updates
 * arrive through an observer tied to the view lifecycle, which pushes them into the adapter and
 * switches the empty placeholder on or off. The floating button opens the add-ticket screen.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.UiBinders;
import ru.pelvovia.app.client.common.ui.rate.RateSheet;
import ru.pelvovia.app.client.databinding.FragmentTicketListBinding;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateFragment;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class TicketListFragment extends Fragment {

    protected TicketListViewModel viewModel;
    protected FragmentTicketListBinding binding;
    protected TicketListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and its subscriptions survive view
        // recreation until the fragment itself is gone.
        this.viewModel = new ViewModelProvider(this).get(TicketListViewModel.class);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_list, container, false);
        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's
        // own.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.appbarBinding.appbarTitle.setText(R.string.menu_ticket_list);
        this.binding.appbarBinding.appbar.inflateMenu(R.menu.call_menu);
        UiBinders.bindPhoneTopBar(
            this.binding.appbarBinding.appbar,
            this.viewModel.company,
            requireActivity()
        );

        // The first callback handles a tap on a whole row. The second handles a tap on the rate
        // button or the star view. Both do nothing when the row's ticket is null.
        this.adapter = new TicketListAdapter(
            (view, ticketWithFullInfoAndNewsContains, position) -> {
                // Ticket
                Ticket ticket = ticketWithFullInfoAndNewsContains.getTicket();
                if (ticket != null) {
                    Intent intent = new Intent(getContext(), TicketActivity.class);
                    // The id travels under the key "ticketId", so the receiving screen has to read
                    // the same key.
                    intent.putExtra("ticketId", ticket.getId());
                    startActivity(intent);
                }
            },
            (view, ticketWithFullInfoAndNewsContains, position) -> {
                // Ticket
                Ticket ticket = ticketWithFullInfoAndNewsContains.getTicket();
                if (ticket != null) {
                    // The sheet is shown on the child fragment manager under the tag
                    // "fragment_ticket_rate".
                    RateSheet.of(new TicketRateFragment(ticket.getId()))
                        .show(getChildFragmentManager(), "fragment_ticket_rate");
                }
            }
        );

        this.binding.ticketList.setAdapter(this.adapter);

        // Registered only after the adapter is set, because the observer writes into both the
        // adapter and the binding. Observing with the view lifecycle owner removes the observer
        // when the view is destroyed. If a list is already held, LiveData delivers it at once.
        this.viewModel.tickets.observe(getViewLifecycleOwner(), new TicketListObserver(this));

        this.binding.fab.setOnClickListener(
            view -> {
                startActivity(new Intent(getActivity(), AddTicketActivity.class));
            }
        );

        return this.binding.getRoot();
    }

}
