/*
 * Shows one appeal's details, opened with its id in the intent extra appealId. onCreate calls init
 * on AppealViewModel with that id, inflates the bound layout and finds the two file-list
 * fragments. Only then does it register AppealObserver, which redraws the screen whenever the
 * appeal LiveData changes. The rate button and the star view both open AppealRateFragment in a
 * sheet, and the sheet's callback writes the new rate back into that LiveData. A receiver for
 * opening downloaded files is registered in onCreate and unregistered in onDestroy.
 */
package ru.pelvovia.app.client.features.appeals.ui.view;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;
import ru.pelvovia.app.client.common.adapters.PerformersListAdapter;
import ru.pelvovia.app.client.common.interfaces.iPerformersListAdapterProvider;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListFragment;
import ru.pelvovia.app.client.common.ui.rate.RateSheet;
import ru.pelvovia.app.client.databinding.ActivityAppealBinding;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateFragment;

public class AppealActivity extends DefaultActivity implements iPerformersListAdapterProvider {

    protected ActivityAppealBinding binding;
    protected AppealViewModel viewModel;

    protected PerformersListAdapter performersListAdapter;
    protected StorageFileListFragment filesBeforeFragment;
    protected StorageFileListFragment filesResultFragment;

    protected BroadcastReceiver openAfterDownloadReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 is the default when the extra is missing, so it counts as no id and stops the activity
        // with an exception.
        long entityId = getIntent().getLongExtra("appealId", 0);
        if (entityId == 0) throw new RuntimeException("Wrong appeal id");

        viewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        // After a configuration change the same view model comes back and init does nothing, so
        // the appeal is not fetched again.
        viewModel.init(entityId);

        // After a successful rating, store the new rate in the displayed appeal to refresh the screen
        View.OnClickListener rateClickListener = v -> {
            RateSheet.of(new AppealRateFragment(entityId, result -> {
                FeignAppeal appeal = viewModel.appeal.getValue();
                if (appeal != null) {
                    appeal.setRate(result);
                }
                // Setting the value again, even with the same object, makes AppealObserver redraw
                // the screen with the changed rate.
                viewModel.appeal.setValue(appeal);
            })).show(getSupportFragmentManager(), "fragment_appeal_rate");
        };

        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
        binding.setLifecycleOwner(this);

        performersListAdapter = new PerformersListAdapter(binding.performersContainer);
        binding.performersList.setAdapter(performersListAdapter);

        setupAppBar();
        // The file fragments must be found before the observer is attached, because AppealObserver
        // calls their view models.
        filesBeforeFragment = (StorageFileListFragment) getSupportFragmentManager().findFragmentById(R.id.files_before);
        filesResultFragment = (StorageFileListFragment) getSupportFragmentManager().findFragmentById(R.id.files_result);

        // The observer keeps a reference to this activity and reads its binding, adapter and
        // fragment fields.
        viewModel.appeal.observe(this, new AppealObserver(this));

        binding.btnRate.setOnClickListener(rateClickListener);
        binding.ratingStarView.setOnClickListener(rateClickListener);

        openAfterDownloadReceiver = OpenAfterDownloadReceiver.register(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.call_menu, menu);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(openAfterDownloadReceiver);
        super.onDestroy();
    }

    @Override
    public PerformersListAdapter providePerformersListAdapter() {
        return performersListAdapter;
    }

}
