/*
 * Lists the current company's offices, with the company logo above them, and lets the user book a
 * reception at an office. onCreate injects Picasso and builds the binding and adapter before
 * registering the two observers. Those observers read these activity fields when data arrives.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityOfficesBinding;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;

public class OfficesActivity extends DefaultActivity {

    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;

    protected ActivityOfficesBinding binding;

    protected OfficesViewModel viewModel;

    protected OfficeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        viewModel = new ViewModelProvider(this).get(OfficesViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offices);
        binding.setLifecycleOwner(this);
        setupAppBar();
        // Tapping an office's reception button opens AddReceptionRecordActivity, passing that
        // office's id under the "officeId" extra.
        adapter = new OfficeListAdapter(
            (v, i, p) -> {
                Intent companyProfileActivity = new Intent(this, AddReceptionRecordActivity.class);
                companyProfileActivity.putExtra("officeId", i.id);
                startActivity(companyProfileActivity);
            }
        );
        binding.officeList.setAdapter(adapter);
        // LiveData delivers its latest value to a new observer once the activity is started, so
        // data already held by a reused ViewModel appears right away.
        viewModel.company.observe(this, new OfficesCompanyObserver(this));
        viewModel.offices.observe(this, new OfficeListObserver(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
