/*
 * Submit handler for the first registration step. It sends the company, account number and payer
 * name from the shared registration model to the profile service for a pre-registration account
 * check. The outcome is reported as a Resource on the step model's result, and back presses are
 * ignored.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.listeners;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepFirstBinding;
import ru.pelvovia.app.client.features.profiles.interfaces.OnSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.StepViewModel;

public class RegistrationStepFirstStepSubmitListener implements OnSubmitListener {
    protected final RegistrationViewModel registrationViewModel;
    protected final FragmentRegistrationStepFirstBinding binding;
    protected final StepViewModel stepViewModel;

    public RegistrationStepFirstStepSubmitListener(
            final RegistrationViewModel registrationViewModel,
            final FragmentRegistrationStepFirstBinding binding,
            final StepViewModel stepViewModel
    ) {
        this.registrationViewModel = registrationViewModel;
        this.binding = binding;
        this.stepViewModel = stepViewModel;
    }

    @Override
    public void onNextPressed() {
        // Loading is published before subscribing so observers of result can show progress while
        // the check runs. The subscription is kept in the step model's disposable container.
        stepViewModel.getResult().setValue(Resource.loading());

        stepViewModel.getDisposable()
                .add(
                        registrationViewModel.getProfileService().checkAccountBeforeRegistration(
                                registrationViewModel.getCompany().getValue().getValue(),
                                registrationViewModel.getAccountNumber().getValue(),
                                registrationViewModel.getPayerName().getValue()
                        ).subscribe(
                                () -> stepViewModel.getResult().setValue(Resource.success()),
                                e -> stepViewModel.getResult().setValue(registrationViewModel.getProfileService().parseError(e).toResource())
                        )
                );
    }

    @Override
    public void onBackPressed() {
        /* do nothing */
    }
}
