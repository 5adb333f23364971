/*
 * Shows one ticket in full and lets the user cancel it or rate it. TicketViewModel loads the
 * ticket and the company profile, and every new ticket value runs onTicketUpdated. That method
 * fills the text fields, status badge, result block, rating controls and the two file lists. Both
 * cancel and rate finish by changing the current ticket in place and setting it again on the
 * LiveData, so the same onTicketUpdated pass redraws the screen. The menu's phone bar reads the
 * company loaded by the view model.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import android.content.BroadcastReceiver;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;
import ru.pelvovia.app.client.common.adapters.PerformersListAdapter;
import ru.pelvovia.app.client.common.interfaces.iPerformersListAdapterProvider;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.UiBinders;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListFragment;
import ru.pelvovia.app.client.common.ui.rate.RateSheet;
import ru.pelvovia.app.client.databinding.ActivityTicketBinding;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;
import ru.pelvovia.app.client.features.tickets.interfaces.FullTicketInfoContains;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateFragment;

public class TicketActivity
        extends DefaultActivity
        implements iPerformersListAdapterProvider {
    protected TicketViewModel viewModel;
    protected ActivityTicketBinding binding;
    protected PerformersListAdapter performersListAdapter;
    /**
     * Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
     */
    protected BroadcastReceiver openAfterDownloadReceiver;
    /**
     * Both file fragments are declared in the layout and looked up by id after setContentView;
     * onTicketUpdated feeds them file ids.
     */
    protected StorageFileListFragment filesBeforeFragment;
    protected StorageFileListFragment filesResultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 is the default when the extra is absent. A missing id and an id of 0 both end the
        // activity with an exception before anything is loaded.
        long ticketId = getIntent().getLongExtra("ticketId",0);
        if (ticketId == 0) {
            throw new RuntimeException("Wrong ticket id");
        }

        viewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        // init loads only once per view model, so after a configuration change the activity reuses
        // the loaded ticket instead of fetching it again.
        viewModel.init(ticketId);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ticket);
        binding.setLifecycleOwner(this);

        filesBeforeFragment = (StorageFileListFragment) getSupportFragmentManager().findFragmentById(R.id.files_before);
        filesResultFragment = (StorageFileListFragment) getSupportFragmentManager().findFragmentById(R.id.files_result);

        // The ticket LiveData holds a FeignTicket, which this method reference accepts as a
        // FullTicketInfoContains.
        viewModel.ticket.observe(this,this::onTicketUpdated);

        performersListAdapter = new PerformersListAdapter(binding.performersContainer);
        binding.performersList.setAdapter(performersListAdapter);

        binding.btnCancelTicket.setOnClickListener(v->{
            new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setMessage("Вы уверены, что хотите отменить заявку?")
                    .setPositiveButton("Да",(dialog, which)->{
                        // On success the current ticket is marked canceled locally instead of
                        // being reloaded. Setting it again makes onTicketUpdated hide the cancel
                        // button and the result block.
                        viewModel.cancel(()->{
                            FeignTicket ticket = viewModel.ticket.getValue();
                            if (ticket != null) {
                                ticket.setStatus(TicketStatus.canceled);
                            }
                            viewModel.ticket.setValue(ticket);
                        });
                    })
                    .setNegativeButton("Нет",null)
                    .show();
        });

        // Only the cancel request reports here; the rating sheet has its own result handling.
        viewModel.statusChangeResult.observe(this,result->{
            switch (result.getStatus()) {
                case LOADING: {
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                }
                case SUCCESS: {
                    binding.preloader.setVisibility(View.GONE);
                    break;
                }
                case ERROR: {
                    Toast.makeText(this,result.getMessage(),Toast.LENGTH_LONG).show();
                    binding.preloader.setVisibility(View.GONE);
                    break;
                }
            }
        });

        initRateListeners(v->{
            // The callback writes the new rate into the shown ticket and sets it again, so
            // onTicketUpdated shows the stars and hides the rate button. For example, rating a
            // closed ticket with 4 turns btnRate into a 4-star view.
            RateSheet.of(new TicketRateFragment(ticketId, rate -> {
                        FeignTicket ticket = viewModel.ticket.getValue();
                        if (ticket != null) {
                            ticket.setRate(rate);
                        }
                        viewModel.ticket.setValue(ticket);
                    }))
                    .show(getSupportFragmentManager(),"fragment_ticket_rate");
        });

        openAfterDownloadReceiver = OpenAfterDownloadReceiver.register(this);

        setupAppBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call_menu,menu);
        // Binds the phone bar to the company LiveData loaded in the view model's init.
        UiBinders.bindPhoneTopBar(actionBar,viewModel.company,this);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back key.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(openAfterDownloadReceiver);
        super.onDestroy();
    }

    protected void initRateListeners(View.OnClickListener rateOpenListener) {
        // Tapping the shown stars reopens the sheet, so an existing rate can be changed.
        binding.btnRate.setOnClickListener(rateOpenListener);
        binding.ratingStarView.setOnClickListener(rateOpenListener);
    }

    @Override
    public PerformersListAdapter providePerformersListAdapter() {
        return performersListAdapter;
    }

    public void onTicketUpdated(FullTicketInfoContains fullTicketInfoContains) {
        Ticket ticket = fullTicketInfoContains.getTicket();
        // A value without a ticket leaves the screen as it was.
        if (ticket == null) {
            return;
        }

        // The title view belongs to the shared app bar, so it is found by id rather than through
        // the binding.
        TextView title = findViewById(R.id.appbar__title);
        title.setText(getString(R.string.title_ticket,ticket.getNumber()));

        binding.number.setText(getString(R.string.number_sign,ticket.getNumber()));
        binding.createdAt.setText(getString(R.string.text_date_from,DateHelper.format(ticket.getCreatedAt())));

        binding.text.setText(ticket.getText());

        String dateString = ticket.getDateString();
        // Null and empty are treated the same: either one hides the dates block.
        if (TextUtils.isEmpty(dateString)) {
            binding.ticketDatesContainer.setVisibility(View.GONE);
        }
        else {
            binding.ticketDatesContainer.setVisibility(View.VISIBLE);
            binding.ticketDates.setText(dateString);
        }

        updateStatus(ticket.getStatus());
        // progress and canceled share one branch that hides both the cancel button and the result
        // block. Every status not listed falls through to default, which shows the cancel button.
        switch (ticket.getStatus()) {
            case progress:
            case canceled: {
                binding.btnCancelTicket.setVisibility(View.GONE);
                binding.ticketResultContainer.setVisibility(View.GONE);
                break;
            }
            case closed: {
                binding.ticketResultContainer.setVisibility(View.VISIBLE);
                binding.closedAt.setText(DateHelper.format(ticket.getClosedAt()));
                binding.resultText.setText(ticket.getResultText());

                if (ticket.getResultType() != null) {
                    binding.resultType.setText(ticket.getResultType().getTitle());
                }

                binding.btnCancelTicket.setVisibility(View.GONE);
                // A rate counts only above 0, so a rate of 0 shows the rate button just as null
                // does.
                if (ticket.getRate() != null && ticket.getRate() > 0) {
                    binding.ratingStarView.setRating(Float.valueOf(ticket.getRate()));
                    binding.ratingStarView.setVisibility(View.VISIBLE);
                    binding.btnRate.setVisibility(View.GONE);
                }
                else {
                    binding.ratingStarView.setVisibility(View.GONE);
                    binding.btnRate.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                binding.btnCancelTicket.setVisibility(View.VISIBLE);
                binding.ticketResultContainer.setVisibility(View.GONE);
                break;
            }
        }

        // Empty and null id lists both go to init(null), so initFromIds only ever gets a non-empty
        // list.
        if (fullTicketInfoContains.getBeforeFiles() != null &&
                !fullTicketInfoContains.getBeforeFiles().isEmpty()) {
            filesBeforeFragment.viewModel.initFromIds(fullTicketInfoContains.getBeforeFiles());
        }
        else {
            filesBeforeFragment.viewModel.init((List) null);
        }

        if (fullTicketInfoContains.getResultFiles() != null &&
                !fullTicketInfoContains.getResultFiles().isEmpty()) {
            filesResultFragment.viewModel.initFromIds(fullTicketInfoContains.getResultFiles());
        }
        else {
            filesResultFragment.viewModel.init((List) null);
        }
    }

    private void updateStatus(TicketStatus status) {
        TextView statusView = binding.status;
        Resources resources = statusView.getResources();

        statusView.setText(status.getTitle());
        // Each TicketStatus supplies its own title, text colour and badge tint resources.
        statusView.setTextColor(resources.getColor(status.getTextColorResource()));
        statusView.setBackgroundTintList(resources.getColorStateList(status.getBackgroundColorResource()));
    }
}
