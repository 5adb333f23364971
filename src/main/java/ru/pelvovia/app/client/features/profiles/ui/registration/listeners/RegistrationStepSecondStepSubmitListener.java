/*
 * Submit handler for the second registration step. It validates password, phone and email locally,
 * and only when all three pass does it ask the profile service to check the credentials before
 * registration. A failed check writes an error Resource to the step model's result and stops the
 * chain, because the checks are joined with short-circuit &&. So at most one error is reported per
 * press. The service outcome lands on the same result as success or as the parsed error.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.listeners;

import java.util.Objects;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepSecondBinding;
import ru.pelvovia.app.client.features.profiles.interfaces.OnSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.StepViewModel;

public class RegistrationStepSecondStepSubmitListener implements OnSubmitListener {
    protected final RegistrationViewModel registrationViewModel;
    protected final StepViewModel stepViewModel;
    protected final FragmentRegistrationStepSecondBinding binding;

    public RegistrationStepSecondStepSubmitListener(
            final RegistrationViewModel registrationViewModel,
            final StepViewModel stepViewModel,
            final FragmentRegistrationStepSecondBinding binding
    ) {
        this.registrationViewModel = registrationViewModel;
        this.stepViewModel = stepViewModel;
        this.binding = binding;
    }

    @Override
    public void onNextPressed() {
        if (
                checkPasswords() &&
                checkPhone() &&
                checkEmail()
        ) {

            stepViewModel.getResult().setValue(Resource.loading());

            stepViewModel.getDisposable()
                    .add(
                            registrationViewModel.getProfileService().checkCredentialsBeforeRegistration(
                                    registrationViewModel.getEmail().getValue(),
                                    registrationViewModel.getPhone().getValue(),
                                    registrationViewModel.getPassword().getValue()
                            ).subscribe(
                                    () -> stepViewModel.getResult().setValue(Resource.success()),
                                    e -> stepViewModel.getResult().setValue(registrationViewModel.getProfileService().parseError(e).toResource())
                            )
                    );
        }
    }

    @Override
    public void onBackPressed() {
        /* do nothing */
    }

    private Boolean checkPasswords() {
        String password = registrationViewModel.getPassword().getValue();
        String passwordConfirm = registrationViewModel.getPasswordConfirm().getValue();

        // Fails only when a non-empty password differs from its confirmation. A null or empty
        // password passes: "abc" against null fails, while "" against "x" passes.
        if (password != null && !Objects.equals(password, passwordConfirm) && password.length() > 0) {
            stepViewModel.getResult().setValue(Resource.error("Пароли не совпадают"));
            return false;
        }

        return true;
    }

    private Boolean checkPhone() {
        String phone = registrationViewModel.getPhone().getValue();

        // A null phone passes. Otherwise it must start with '+' or '8' and be 11 or 12 characters
        // long, so 10- or 13-character values are rejected.
        if (phone != null && (
                phone.isEmpty() ||
                (phone.charAt(0) != '+' && phone.charAt(0) != '8') ||
                        phone.length() <= 10 ||
                        phone.length() > 12
        )) {
            stepViewModel.getResult().setValue(Resource.error("Номер телефона имеет неправильный формат"));
            return false;
        }

        return true;
    }

    private Boolean checkEmail() {
        // Unlike the other checks, a null email throws NullPointerException instead of passing. It
        // is reached only after the password and phone checks succeed.
        String email = Objects.requireNonNull(registrationViewModel.getEmail().getValue());

        if (
                !email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        ) {
            stepViewModel.getResult().setValue(Resource.error("Адрес электронной почты имеет неправильный формат"));
            return false;
        }

        return true;
    }
}
