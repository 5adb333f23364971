/*
 * Shows a bottom-sheet form for rating one ticket and sends the chosen star count through
 * TicketRateViewModel. The view model loads the ticket and exposes both the ticket and a submit
 * result as LiveData. The fragment fills the stars from any stored rate, and when the submit
 * succeeds it swaps the sheet content for a result screen. The ticket id comes from a constructor,
 * or from saved state when the system rebuilds the fragment through the no-argument constructor.
 */
package ru.pelvovia.app.client.features.tickets.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.ui.rate.RateResultFragment;
import ru.pelvovia.app.client.databinding.FragmentTicketRateFormBinding;

public class TicketRateFragment extends BottomSheetDialogFragment {
    protected Long ticketId;
    protected TicketRateViewModel viewModel;
    protected FragmentTicketRateFormBinding binding;
    /**
     * Called with the submitted rate after a successful send. It is not written to saved state, so
     * a rebuilt fragment has no handler and the view model skips the call.
     */
    protected IUsageCallback<Integer> handler;

    public Long getTicketId() { return ticketId; }

    public TicketRateViewModel getViewModel() { return viewModel; }

    public IUsageCallback<Integer> getHandler() { return handler; }

    public FragmentTicketRateFormBinding getBinding() { return binding; }

    /**
     * Needed when the system rebuilds the fragment; ticketId is then read back in onCreateView
     * from the state written in onSaveInstanceState.
     */
    public TicketRateFragment() {
    }

    public TicketRateFragment(Long ticketId) {
        this.ticketId = ticketId;
    }

    public TicketRateFragment(Long ticketId,IUsageCallback<Integer> handler) {
        this(ticketId);
        this.handler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TicketRateViewModel.class);

        // A constructor-supplied id wins; the saved id is used only when the fragment was rebuilt
        // without arguments.
        if (ticketId == null && savedInstanceState != null) {
            ticketId = (Long) savedInstanceState.getSerializable("ticketId");
        }

        // Repeated calls after a view rebuild do not reload, because init acts only while the view
        // model has no id yet.
        viewModel.init(ticketId);

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_ticket_rate_form,container,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.ticket.observe(getViewLifecycleOwner(),ticket->{
            binding.setTicket(ticket);
            // A ticket with no rate keeps the star view's own default.
            if (ticket.getRate() != null) {
                binding.ratingStarView.setRating(ticket.getRate().intValue());
            }
        });

        binding.btnSend.setOnClickListener(v -> {
            // The float rating is truncated, so 4.5 stars is sent as 4. A rating of 0 is rejected
            // by the view model with an error result.
            viewModel.rate(Float.valueOf(binding.ratingStarView.getRating()).intValue(),handler);
        });

        viewModel.result.observe(getViewLifecycleOwner(),result->{
            switch (result.getStatus()) {
                case LOADING: {
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    // show the result screen inside the sheet
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.sheet_default__frame, new RateResultFragment())
                            .commit();
                    break;
                }
                case ERROR: {
                    binding.preloader.setVisibility(View.GONE);
                    Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView when the fragment comes back without a constructor id.
        outState.putSerializable("ticketId", ticketId);
    }
}
