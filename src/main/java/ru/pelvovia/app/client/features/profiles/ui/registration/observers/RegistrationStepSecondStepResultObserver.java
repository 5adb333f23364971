/*
 * Reacts to the outcome of submitting the credentials step, a Resource<Void>. LOADING sets the
 * loading flag and hides the error block. SUCCESS clears the flag, moves the ViewModel to
 * CONFIRMATION and swaps in the third fragment. ERROR clears the flag, shows the message and
 * scrolls the activity to the top.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.observers;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepSecondBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepSecondFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepThirdFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;

public class RegistrationStepSecondStepResultObserver implements Observer<Resource<Void>> {

    protected final RegistrationViewModel registrationViewModel;
    protected final RegistrationStepSecondFragment registrationStepSecondFragment;
    protected final FragmentRegistrationStepSecondBinding binding;

    public RegistrationStepSecondStepResultObserver(
        final RegistrationViewModel registrationViewModel,
        final RegistrationStepSecondFragment registrationStepSecondFragment,
        final FragmentRegistrationStepSecondBinding binding
    ) {
        this.registrationViewModel = registrationViewModel;
        this.registrationStepSecondFragment = registrationStepSecondFragment;
        this.binding = binding;
    }

    @Override
    public void onChanged(Resource<Void> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                registrationViewModel.getIsLoading().setValue(true);
                binding.errorContainer.setVisibility(View.GONE);

                break;
            case SUCCESS:
                registrationViewModel.getIsLoading().setValue(false);
                binding.errorContainer.setVisibility(View.GONE);

                // The step changes before nextStep() runs, so the header already shows
                // CONFIRMATION when the third form appears.
                registrationViewModel.getStep().setValue(RegistrationStep.CONFIRMATION);

                nextStep();

                break;
            case ERROR:
                registrationViewModel.getIsLoading().setValue(false);

                TextView textView =  binding.errorContainer.findViewById(R.id.form_error_text);
                textView.setText(resource.getMessage());

                binding.errorContainer.setVisibility(View.VISIBLE);

                ScrollView scrollView = registrationStepSecondFragment.requireActivity().findViewById(R.id.scroll_view);
                // This scrolls up, while the account step's error handler scrolls down; the
                // direction must match where this form's error block sits.
                scrollView.fullScroll(View.FOCUS_UP);
                break;
        }
    }

    private void nextStep() {
        // Replaces the second fragment in the activity's frame through the parent manager. No back
        // stack entry is added, so going back relies on the activity's own handling.
        registrationStepSecondFragment.getParentFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_registration__frame, new RegistrationStepThirdFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }
}
