/*
 * Shows a company profile screen through data binding, kept current from the companyProfile
 * LiveData of CompanyProfileViewModel. onCreate injects the Picasso loader, inflates the layout,
 * obtains the view model and observes the profile, so updateUI runs for each new value while the
 * activity is started. The click handlers read back what updateUI put into the views, or the
 * current profile for the phone. They then open the dialer, a browser, or the bank info or offices
 * screens.
 */
package ru.pelvovia.app.client.features.company.ui.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityCompanyProfileBinding;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.ui.BankInfoActivity;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesActivity;

public class CompanyProfileActivity extends AppCompatActivity {

    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;

    protected ActivityCompanyProfileBinding binding;
    protected CompanyProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before any profile reaches updateUI, because its logo branch
        // uses picasso.
        App.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_profile);
        // Lets bindings in the layout observe LiveData against this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // The provider is scoped to this activity, so the same view model and its single
        // repository subscription survive configuration changes.
        viewModel = new ViewModelProvider(this).get(CompanyProfileViewModel.class);


        viewModel.companyProfile.observe(this, this::updateUI);
        binding.btnCall.setOnClickListener((cb) -> {
            // Reads the latest profile at tap time. While it is null, or its phone is null or
            // empty, the tap does nothing.
            Company profile = viewModel.companyProfile.getValue();
            if (profile != null && profile.getPhone() != null && profile.getPhone().length() > 0) {
                // Strips hyphens, commas, underscores, parentheses and whitespace before building
                // the tel: URI, so (12) 3-4 becomes tel:1234. ACTION_DIAL only fills in the dialer
                // and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + profile.getPhone().toString().replaceAll("[-,_,(,),\\s]", "")));
                cb.getContext().startActivity(intent);
            }
        });

        steButtonsClickListeners();
    }


    /**
     * Called by the observer with each profile. A null field hides its container, while an empty
     * string still shows the container with blank text.
     */
    void updateUI(Company profile) {
        binding.companyName.setText(profile.getName());

        if (profile.getPhones() != null) {
            binding.phones.setText(profile.getPhones());
            binding.phonesContainer.setVisibility(View.VISIBLE);
        } else {
            binding.phonesContainer.setVisibility(View.GONE);
        }

        if (profile.getLeaderName() != null) {
            binding.leaderContainer.setVisibility(View.VISIBLE);
            binding.leaderName.setText(profile.getLeaderName());
        } else {
            binding.leaderContainer.setVisibility(View.GONE);
        }

        if (profile.getAddress() != null) {
            binding.address.setText(profile.getAddress());
            binding.addressContainer.setVisibility(View.VISIBLE);
        } else {
            binding.addressContainer.setVisibility(View.GONE);
        }

        if (profile.getDomain() != null) {
            binding.website.setText(profile.getDomain());
            binding.websiteContainer.setVisibility(View.VISIBLE);
        } else {
            binding.websiteContainer.setVisibility(View.GONE);
        }

        // Picasso shows the default logo while loading and if the load fails. Without a logo, the
        // default is set directly.
        if (profile.getLogo() != null) {
            picasso.load(profile.getLogo().getUrl())
                    .fit()
                    .centerCrop()
                    .error(R.drawable.ic_company_logo)
                    .placeholder(R.drawable.ic_company_logo)
                    .into(binding.logo);
        } else {
            binding.logo.setImageResource(R.drawable.ic_company_logo);
        }
    }


    private void steButtonsClickListeners() {
        binding.btnCopyCompanyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSystemService can return null, in which case the tap does nothing.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    ClipData code = ClipData
                            .newPlainText("Номер лицевого счета", binding.address.getText());
                    clipboard.setPrimaryClip(code);
                    Toast.makeText(CompanyProfileActivity.this, "Адрес скопирован", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = binding.website.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }

                Uri webpage = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnGotoBankInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CompanyProfileActivity.this, BankInfoActivity.class));
            }
        });

        binding.btnGotoOffices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CompanyProfileActivity.this, OfficesActivity.class));
            }
        });
    }
}
