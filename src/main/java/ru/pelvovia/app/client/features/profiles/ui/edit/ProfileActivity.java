/*
 * Displays and edits the signed-in user's profile. It binds ProfileViewModel to the layout,
 * renders the profile through ProfileObserver with an injected Picasso, and keeps the save button
 * tied to whether the email text is a valid address. Password and phone changes open bottom
 * sheets, and the company name opens CompanyProfileActivity. Avatar selection goes through
 * PickFileSheet into the view model's upload, and EmailChangingResultObserver renders the
 * email-change results.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.files.pick.PickFileSheet;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.databinding.ActivityProfileBinding;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.observers.EmailChangingResultObserver;
import ru.pelvovia.app.client.features.profiles.ui.edit.observers.ProfileObserver;
import ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeSheet;
import ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeSheet;

public class ProfileActivity extends DefaultActivity {

    protected ProfileViewModel viewModel;
    protected ActivityProfileBinding binding;

    @Inject @Named("providedCrmPicasso")
    protected Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before ProfileObserver is created below, because that observer
        // receives the picasso field.
        App.getInstance().getAppComponent().inject(this);

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        setupAppBar();

        viewModel.profile.observe(this, new ProfileObserver(this, binding, picasso));
        // Copying the login's email into the editable email field triggers the email observer, so
        // the save button state is worked out as soon as the login arrives.
        viewModel.login.observe(this, (login) -> {
            binding.setLogin(login);
            viewModel.email.setValue(login.getEmail());
        });
        // matches() requires the whole string to fit Patterns.EMAIL_ADDRESS, so text with no
        // dotted domain after the @ keeps the button disabled.
        viewModel.email.observe(this, (email) -> binding.btnSave.setEnabled(
                email.matches(Patterns.EMAIL_ADDRESS.toString())
        ));

        binding.btnSave.setOnClickListener((view) -> Toast.makeText(
                getApplicationContext(), "Сохранено", Toast.LENGTH_SHORT
        ).show());

        // Each sheet is shown under its own fragment tag, which identifies it in the fragment
        // manager.
        binding.btnChangePassword.setOnClickListener((view) -> new PasswordChangeSheet()
                .show(getSupportFragmentManager(), "activity_profile_change_password"));

        binding.btnChangePhone.setOnClickListener((view) -> new PhoneChangeSheet()
                .show(getSupportFragmentManager(), "activity_profile_change_phone"));

        binding.companyName.setOnClickListener((view) -> {
            startActivity(new Intent(this, CompanyProfileActivity.class));
        });

        viewModel.changeEmailResult.observe(this, new EmailChangingResultObserver(this, binding));

        // The picker hands the chosen File to uploadAvatar, which returns without doing anything
        // when the file is null.
        binding.btnPickAvatar.setOnClickListener((v) -> PickFileSheet.open(
                getSupportFragmentManager(),
                FilePickVariant.PICK_IMAGE,
                viewModel::uploadAvatar)
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
