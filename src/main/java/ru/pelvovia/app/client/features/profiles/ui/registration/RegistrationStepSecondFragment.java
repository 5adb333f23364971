/*
 * Second registration step, collecting email, phone, password, password confirmation and agreement
 * to the policy. It follows the first step's pattern: the fields live on the activity-scoped view
 * model, and a fragment-scoped StepViewModel holds the submit result. Field observers recompute
 * isStepCompleted, and this step's submit listener replaces the one the previous step installed.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepSecondBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.listeners.RegistrationStepSecondStepSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.StepViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepSecondFieldObserver;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepSecondStepResultObserver;

public class RegistrationStepSecondFragment extends Fragment {
    protected StepViewModel stepViewModel;
    protected RegistrationViewModel registrationViewModel;
    protected FragmentRegistrationStepSecondBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stepViewModel = new ViewModelProvider(this).get(StepViewModel.class);
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        registrationViewModel.setOnSubmitListener(new RegistrationStepSecondStepSubmitListener(registrationViewModel, stepViewModel, binding));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_step_second, container, false);
        binding.setLifecycleOwner(this);
        binding.setModel(registrationViewModel);

        // Registers this step's submit listener, which gets the view model, the step model and the
        // inflated binding. It takes the place of the listener installed by the previous step.
        registrationViewModel.setOnSubmitListener(new RegistrationStepSecondStepSubmitListener(registrationViewModel, stepViewModel, binding));

        registrationViewModel.getEmail().observe(getViewLifecycleOwner(), new RegistrationStepSecondFieldObserver<>(registrationViewModel, this::isStepCompleted));

        registrationViewModel.getPhone().observe(getViewLifecycleOwner(), new RegistrationStepSecondFieldObserver<>(registrationViewModel, this::isStepCompleted));

        registrationViewModel.getPassword().observe(getViewLifecycleOwner(), new RegistrationStepSecondFieldObserver<>(registrationViewModel, this::isStepCompleted));

        // The password confirmation also has an observer, so a change there reruns the same check,
        // though the check does not read the confirmation.
        registrationViewModel.getPasswordConfirm().observe(getViewLifecycleOwner(), new RegistrationStepSecondFieldObserver<>(registrationViewModel, this::isStepCompleted));

        registrationViewModel.getAgreement().observe(getViewLifecycleOwner(), new RegistrationStepSecondFieldObserver<>(registrationViewModel, this::isStepCompleted));

        // Set once at the start so the button matches values the user has already entered.
        registrationViewModel.getIsNextStepAvailable().setValue(isStepCompleted());

        stepViewModel.getResult().observe(getViewLifecycleOwner(), new RegistrationStepSecondStepResultObserver(registrationViewModel, this, binding));

        // Tapping anywhere on the agreement row toggles the checkbox, not only the box itself.
        binding.agreementContainer.setOnClickListener(view -> binding.agreementCheckbox.toggle());
        // Opens the policy page with ACTION_VIEW, so any app that can view that address may handle
        // it.
        binding.agreementLink.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/policy"))));

        return binding.getRoot();
    }

    @NonNull
    private Boolean isStepCompleted() {
        // The step is complete when email is non-empty, phone has at least 10 characters, password
        // has at least 4, and agreement is true. For example, phone "912345678" has 9 characters,
        // so the step stays incomplete. The confirmation is not compared with the password here.
        // Unset text values throw through requireNonNull, and an unset agreement would throw when
        // unboxed.
        return Objects.requireNonNull(registrationViewModel.getEmail().getValue()).length() > 0 &&
                Objects.requireNonNull(registrationViewModel.getPhone().getValue()).length() >= 10 &&
                Objects.requireNonNull(registrationViewModel.getPassword().getValue()).length() > 3 &&
                registrationViewModel.getAgreement().getValue();
    }
}
