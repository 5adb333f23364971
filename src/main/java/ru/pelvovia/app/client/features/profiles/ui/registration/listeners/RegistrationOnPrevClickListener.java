/*
 * Handles the back action of the registration flow. On click it moves the shared step value one
 * step back and fades the matching earlier fragment into the activity's registration frame. Only
 * the credentials and confirmation steps have a previous step here; any other step is left
 * unchanged.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.listeners;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepFirstFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepSecondFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;

public class RegistrationOnPrevClickListener implements View.OnClickListener {

    protected final RegistrationActivity registrationActivity;
    protected final RegistrationViewModel viewModel;

    public RegistrationOnPrevClickListener(
            final RegistrationActivity registrationActivity,
            final RegistrationViewModel viewModel
    ) {
        this.registrationActivity = registrationActivity;
        this.viewModel = viewModel;
    }

    public void goBack() {
        // Throws NullPointerException when the shared step has no value yet.
        switch(Objects.requireNonNull(viewModel.getStep().getValue())) {
            case CREDENTIALS:
                // The step is changed before the fragment transaction, so observers of the step
                // see the new value even though commit only schedules the replacement.
                viewModel.getStep().setValue(RegistrationStep.ACCOUNT);
                registrationActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_registration__frame, new RegistrationStepFirstFragment())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
                break;
            case CONFIRMATION:
                viewModel.getStep().setValue(RegistrationStep.CREDENTIALS);
                registrationActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_registration__frame, new RegistrationStepSecondFragment())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Delegates so the same back logic can also be called directly, not only from a view
        // click.
        goBack();
    }
}
