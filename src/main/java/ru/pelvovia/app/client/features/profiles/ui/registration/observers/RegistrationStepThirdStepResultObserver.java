/*
 * Handles the final confirmation outcome, a Resource<AuthResponse>. LOADING hides the error block
 * and sets loading, and ERROR shows the message and clears loading. SUCCESS stores the returned
 * profile and secret as the current profile, starts device registration, calls
 * App.setSentryOptions, then restarts at SplashActivity in a fresh task and finishes the
 * registration activity.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.observers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.AuthResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepThirdBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepThirdFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.splash.SplashActivity;

public class RegistrationStepThirdStepResultObserver implements Observer<Resource<AuthResponse>> {

    protected final RegistrationStepThirdFragment registrationStepThirdFragment;
    protected final RegistrationViewModel registrationViewModel;
    protected final FragmentRegistrationStepThirdBinding binding;

    public RegistrationStepThirdStepResultObserver(
            final RegistrationStepThirdFragment registrationStepThirdFragment,
            final RegistrationViewModel registrationViewModel,
            final FragmentRegistrationStepThirdBinding binding
    ) {
        this.registrationStepThirdFragment = registrationStepThirdFragment;
        this.registrationViewModel = registrationViewModel;
        this.binding = binding;
    }

    @Override
    public void onChanged(Resource<AuthResponse> authResponseResource) {
        switch (authResponseResource.getStatus()) {
            case LOADING:
                binding.errorContainer.setVisibility(View.GONE);
                registrationViewModel.getIsLoading().setValue(true);
                break;
            case SUCCESS:
                // requireNonNull makes a SUCCESS without data fail with NullPointerException
                // before anything is saved.
                Preferences.setCurrentProfile(
                        Objects.requireNonNull(authResponseResource.getData()).getProfile(),
                        authResponseResource.getData().getSecret()
                );

                // The subscription inside is not tracked, so finishing the activity below does not
                // cancel the device registration.
                registrationViewModel.registerDevice();

                App.getInstance().setSentryOptions();

                Intent intent = new Intent(registrationStepThirdFragment.requireContext(), SplashActivity.class);
                // NEW_TASK with CLEAR_TASK discards the existing task, so Back from the splash
                // screen cannot return to registration. finish() also ends this activity
                // explicitly.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                registrationStepThirdFragment.startActivity(intent);
                registrationStepThirdFragment.requireActivity().finish();
                break;
            case ERROR:
                TextView textView =  binding.errorContainer.findViewById(R.id.form_error_text);
                textView.setText(authResponseResource.getMessage());

                binding.errorContainer.setVisibility(View.VISIBLE);

                // Loading is lowered only after the message is in place. Unlike SUCCESS, this path
                // leaves the user on the form to retry.
                registrationViewModel.getIsLoading().setValue(false);
                break;
        }
    }
}
