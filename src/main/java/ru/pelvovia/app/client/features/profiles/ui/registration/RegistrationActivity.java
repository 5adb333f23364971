/*
 * Hosts the registration wizard: three steps, each a fragment swapped into one frame, all sharing
 * an activity-scoped RegistrationViewModel. The view model's step value decides which fragment is
 * shown and what back does. Its loading and next-step flags drive the preloader and the next
 * button. Back on the first step leaves the screen, and on any later step it goes back one step
 * through the stored previous-click listener.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityRegistrationBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.listeners.RegistrationOnPrevClickListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepObserver;

public class RegistrationActivity extends DefaultActivity {
    protected RegistrationViewModel viewModel;
    protected ActivityRegistrationBinding binding;
    /**
     * Also serves as the click listener on the step container. It is kept in this field so
     * onBackPressed can call goBack on it.
     */
    protected RegistrationOnPrevClickListener onBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        // RegistrationStepObserver handles step changes after creation. showCurrentStep below
        // handles only the step that is present at creation.
        viewModel.getStep().observe(this, new RegistrationStepObserver(this, binding));
        binding.stepContainer.setOnClickListener(onBackPressed = new RegistrationOnPrevClickListener(this, viewModel));
        viewModel.getIsNextStepAvailable().observe(this, aBoolean -> binding.btnNextStep.setEnabled(aBoolean));
        viewModel.getIsLoading().observe(this, aBoolean -> binding.preloader.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

        showCurrentStep();

        setupAppBar();
    }

    private void showCurrentStep() {
        // With no step value, nothing is shown. A step outside the three cases commits a
        // transaction that replaces nothing.
        if (viewModel.getStep().getValue() != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            switch (viewModel.getStep().getValue()) {
                case ACCOUNT:
                    ft.replace(R.id.activity_registration__frame, new RegistrationStepFirstFragment());
                    break;

                case CREDENTIALS:
                    ft.replace(R.id.activity_registration__frame, new RegistrationStepSecondFragment());
                    break;

                case CONFIRMATION:
                    ft.replace(R.id.activity_registration__frame, new RegistrationStepThirdFragment());
                    break;
            }

            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public void onBackPressed() {
        // On ACCOUNT, the first step, the default back handling closes the activity. On any other
        // step the listener moves back one step.
        if (viewModel.getStep().getValue() == RegistrationStep.ACCOUNT) {
            super.onBackPressed();
        } else {
            onBackPressed.goBack();
        }
    }
}
