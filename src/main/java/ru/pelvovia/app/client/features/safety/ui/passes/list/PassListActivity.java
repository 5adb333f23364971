/*
 * Shows the user's passes in a list and switches between the list, an empty placeholder and a
 * loader as the view model's result changes. The add button shows only when the company settings
 * allow adding at least one kind of pass. The view model is obtained in onCreate and its two
 * LiveData streams are observed there. onResume asks the view model for a fresh load, so the list
 * reloads each time the screen comes back, for example after AddPassActivity closes. Tapping a row
 * or the button opens AddPassActivity, and a row tap also passes the pass id as an extra.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityPassesListBinding;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.ui.passes.add.AddPassActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.support.PassListController;

public class PassListActivity extends DefaultActivity implements PassListController {
    protected PassListViewModel viewModel;
    protected PassListAdapter adapter;
    protected ActivityPassesListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider keeps the same view model across configuration changes, so its
        // subscriptions and last result survive rotation.
        viewModel = new ViewModelProvider(this).get(PassListViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_passes_list);
        binding.setLifecycleOwner(this);

        adapter = new PassListAdapter(this);
        // LiveData delivers only once this activity is at least started, so the first values reach
        // these handlers after onCreate has finished setting up the adapter and the button.
        viewModel.getResult().observe(this, this::handleResultUpdated);
        viewModel.getCompany().observe(this, this::handleCompanyUpdated);
        binding.passList.setAdapter(adapter);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here at once instead of later
        // inside the decoration.
        decoration.setDrawable(Objects.requireNonNull(AppCompatResources.getDrawable(this, R.drawable.divider)));
        binding.passList.addItemDecoration(decoration);

        binding.fab.setOnClickListener(view -> startActivity(new Intent(this, AddPassActivity.class)));

        setupAppBar();
    }

    private void handleCompanyUpdated(CurrentCompanySettings companySettings) {
        // No settings yet means the button stays hidden until settings arrive.
        if (companySettings == null) {
            binding.fab.setVisibility(View.GONE);
            return;
        }

        // The button is hidden only when all three kinds of pass are disallowed. Any single
        // allowed kind shows it.
        if (!companySettings.getAllowCitizenAddPermanentPasses()
                && !companySettings.getAllowCitizenAddTimePasses()
                && !companySettings.getAllowCitizenAddOneTimePasses()) {
            binding.fab.setVisibility(View.GONE);
            return;
        }

        binding.fab.setVisibility(View.VISIBLE);
    }


    private void handleResultUpdated(Resource<List<Pass>> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // The adapter always receives the data. If the list is missing or empty, the
                // placeholder is shown instead of the list.
                adapter.setPasses(result.getData());

                if (result.getData() != null && result.getData().size() > 0) {
                    binding.passListContainer.setVisibility(View.VISIBLE);
                    binding.noItemsContainer.setVisibility(View.GONE);
                } else {
                    binding.passListContainer.setVisibility(View.GONE);
                    binding.noItemsContainer.setVisibility(View.VISIBLE);
                }

                binding.preloader.setVisibility(View.GONE);
                break;
            case ERROR:
                // On error only the loader is hidden and the message is shown. The previous rows
                // or placeholder stay as they were.
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
                binding.preloader.setVisibility(View.GONE);
                break;
            case LOADING:
                // Loading only shows the loader over whatever is already displayed.
                binding.preloader.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onPassSelected(Pass pass) {
        Intent intent = new Intent(this, AddPassActivity.class);
        // Opens the same screen as the add button, but with the pass id added as an extra.
        intent.putExtra("EXTRA_PASS_ID", pass.getId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // The refresh is requested before super.onResume. The finally block makes sure the
        // required super call still runs if update throws.
        try {
            viewModel.update();
        } finally {
            super.onResume();
        }
    }
}
