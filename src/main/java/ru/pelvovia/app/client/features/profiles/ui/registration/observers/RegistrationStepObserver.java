/*
 * Updates the registration activity's header whenever the current step changes. The label combines
 * the step number and title through a string resource, the progress bar takes the step number, and
 * the scroll view returns to the top. The back icon is hidden only on ACCOUNT, and the next button
 * shows the done text only on CONFIRMATION.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityRegistrationBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;

public class RegistrationStepObserver implements Observer<RegistrationStep> {

    protected final RegistrationActivity registrationActivity;
    protected final ActivityRegistrationBinding binding;

    public RegistrationStepObserver(
            final RegistrationActivity registrationActivity,
            final ActivityRegistrationBinding binding
    ) {
        this.registrationActivity = registrationActivity;
        this.binding = binding;
    }

    @Override
    public void onChanged(RegistrationStep step) {
        binding.stepName.setText(registrationActivity.getString(R.string.step_name, step.getNumber().toString(), step.getTitle()));
        // Progress is the raw step number from 1 to 3, so the bar's maximum in the layout decides
        // how full each step looks.
        binding.progressBar.setProgress(step.getNumber());

        binding.scrollView.fullScroll(View.FOCUS_UP);

        if (step == RegistrationStep.ACCOUNT) {
            binding.stepBackIcon.setVisibility(View.GONE);
        } else {
            binding.stepBackIcon.setVisibility(View.VISIBLE);
        }

        if (step == RegistrationStep.CONFIRMATION) {
            binding.btnNextStep.setText(registrationActivity.getString(R.string.btn_done));
        } else {
            binding.btnNextStep.setText(registrationActivity.getString(R.string.btn_next));
        }
    }
}
