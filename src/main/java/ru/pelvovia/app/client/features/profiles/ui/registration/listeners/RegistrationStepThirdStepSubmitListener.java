/*
 * Submit handler for the final confirmation step. It gathers every value collected across the
 * registration steps, including the confirmation PIN, from the shared model into one
 * RegistrationRequest and sends it to the profile service. The result goes to the phone
 * confirmation model's result, as success carrying the service response or as the parsed error;
 * back presses are ignored.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.listeners;

import ru.pelvovia.app.client.api.services.crm.profiles.payloads.RegistrationRequest;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepThirdBinding;
import ru.pelvovia.app.client.features.profiles.interfaces.OnSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

public class RegistrationStepThirdStepSubmitListener implements OnSubmitListener {
    protected final RegistrationViewModel registrationViewModel;
    protected final PhoneConfirmationViewModel stepViewModel;
    protected final FragmentRegistrationStepThirdBinding binding;

    public RegistrationStepThirdStepSubmitListener(
            final RegistrationViewModel registrationViewModel,
            final PhoneConfirmationViewModel stepViewModel,
            final FragmentRegistrationStepThirdBinding binding
    ) {
        this.registrationViewModel = registrationViewModel;
        this.stepViewModel = stepViewModel;
        this.binding = binding;
    }

    @Override
    public void onNextPressed() {
        // Published first so observers of result can show progress during the call.
        stepViewModel.result.setValue(Resource.loading());

        // Arguments follow the constructor order: company value, account number, payer name,
        // email, password, phone, PIN.
        RegistrationRequest request = new RegistrationRequest(
                registrationViewModel.getCompany().getValue().getValue(),
                registrationViewModel.getAccountNumber().getValue(),
                registrationViewModel.getPayerName().getValue(),
                registrationViewModel.getEmail().getValue(),
                registrationViewModel.getPassword().getValue(),
                registrationViewModel.getPhone().getValue(),
                registrationViewModel.getPin().getValue()
        );

        // The subscription goes into the step model's disposable container. Unlike the earlier
        // steps, success here carries the response returned by register.
        stepViewModel.disposable.add(
                registrationViewModel.getProfileService().register(request).subscribe(
                        response -> stepViewModel.result.setValue(Resource.success(response)),
                        e -> stepViewModel.result.setValue(registrationViewModel.getProfileService().parseError(e).toResource())
                )
        );
    }

    @Override
    public void onBackPressed() {
        /* do nothing */
    }
}
