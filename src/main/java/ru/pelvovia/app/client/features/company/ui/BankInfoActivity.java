/*
 * Shows the company's bank and registration details with its logo, fed by the profile LiveData of
 * a CompanyProfileViewModel. onCreate must inject Picasso and set up the binding before observing,
 * because updateUI runs on every profile emission and uses both. Each emission rewrites every
 * detail field and the logo.
 */
package ru.pelvovia.app.client.features.company.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityBankInfoBinding;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileViewModel;

public class BankInfoActivity extends DefaultActivity {

    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;

    protected ActivityBankInfoBinding binding;

    protected CompanyProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before observing, since updateUI loads the logo through the injected
        // Picasso.
        App.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_info);
        binding.setLifecycleOwner(this);
        // ViewModelProvider returns the same ViewModel across configuration changes, so a rotation
        // reuses the profile already being observed.
        viewModel = new ViewModelProvider(this).get(CompanyProfileViewModel.class);
        viewModel.getCompanyProfile().observe(this, this::updateUI);
        setupAppBar();
    }

    private void updateUI(Company company) {
        // Every detail follows one rule: a null value gives empty text and hides its container. A
        // company with no KPP shows the other rows without a blank KPP row. Non-null values stay
        // visible, even empty strings.
        binding.inn.setText(company.getInn() != null ? company.getInn() : "");
        binding.innContainer.setVisibility(company.getInn() != null ? View.VISIBLE : View.GONE);
        binding.kpp.setText(company.getKpp() != null ? company.getKpp() : "");
        binding.kppContainer.setVisibility(company.getKpp() != null ? View.VISIBLE : View.GONE);
        binding.ogrn.setText(company.getOgrn() != null ? company.getOgrn() : "");
        binding.ogrnContainer.setVisibility(company.getOgrn() != null ? View.VISIBLE : View.GONE);
        binding.bank.setText(company.getBankName() != null ? company.getBankName() : "");
        binding.bankContainer.setVisibility(company.getBankName() != null ? View.VISIBLE : View.GONE);
        binding.bik.setText(company.getBik() != null ? company.getBik() : "");
        binding.bikContainer.setVisibility(company.getBik() != null ? View.VISIBLE : View.GONE);
        binding.bankAccount.setText(company.getCheckAccount() != null ? company.getCheckAccount() : "");
        binding.bankAccountContainer.setVisibility(
            company.getCheckAccount() != null ? View.VISIBLE : View.GONE
        );
        binding.corrAccount.setText(company.getCorrAccount() != null ? company.getCorrAccount() : "");
        binding.corrAccountContainer.setVisibility(
            company.getCorrAccount() != null ? View.VISIBLE : View.GONE
        );

        // With a logo, the default icon shows while loading and again if the load fails. Without
        // one, the icon is set directly, which also replaces a logo drawn for an earlier emission.
        if (company.getLogo() != null) {
            picasso.load(company.getLogo().getUrl())
                .fit()
                .centerCrop()
                .error(R.drawable.ic_company_logo)
                .placeholder(R.drawable.ic_company_logo)
                .into((ImageView) findViewById(R.id.logo));
        } else {
            ((ImageView) findViewById(R.id.logo)).setImageResource(R.drawable.ic_company_logo);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the toolbar that the up action was handled, here as a back press.
        onBackPressed();
        return true;
    }
}
