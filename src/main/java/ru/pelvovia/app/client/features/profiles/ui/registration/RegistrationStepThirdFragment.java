/*
 * Drives the phone confirmation step of registration. It binds the layout to two models: one
 * scoped to the activity and shared by all steps, and one scoped to this fragment. It then wires
 * observers to their LiveData. Tapping either PIN button runs refreshPin, which publishes loading,
 * success or error to pinRequestResult. On success it also marks the PIN as requested and starts
 * the countdown, which shows either a timer label or a refresh button. Submission goes through the
 * listener registered on the shared model, and its outcome arrives on the step model's result,
 * handled by a separate observer.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepThirdBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.listeners.RegistrationStepThirdStepSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepThirdFieldObserver;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepThirdStepResultObserver;

public class RegistrationStepThirdFragment extends Fragment {

    protected PhoneConfirmationViewModel stepViewModel;
    protected RegistrationViewModel registrationViewModel;
    protected FragmentRegistrationStepThirdBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // ViewModelProvider(this) ties the step model to this fragment. requireActivity() gives
        // the instance shared by every registration step, which already holds the phone and the
        // other entered fields.
        stepViewModel = new ViewModelProvider(this).get(PhoneConfirmationViewModel.class);
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        registrationViewModel.setOnSubmitListener(new RegistrationStepThirdStepSubmitListener(registrationViewModel, stepViewModel, binding));

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_step_third, container, false);
        binding.setLifecycleOwner(this);
        binding.setModel(registrationViewModel);
        binding.setStepModel(stepViewModel);

        // The listener gets both models and the inflated binding, so the shared model's submit
        // action sends this step's registration.
        registrationViewModel.setOnSubmitListener(new RegistrationStepThirdStepSubmitListener(registrationViewModel, stepViewModel, binding));
        // The observer receives the shared model and isStepCompleted as a callback for judging the
        // PIN field.
        registrationViewModel.getPin().observe(getViewLifecycleOwner(), new RegistrationStepThirdFieldObserver<>(registrationViewModel, this::isStepCompleted));

        binding.btnGetPin.setText(getString(R.string.btn_get_pin_on, registrationViewModel.getPhone().getValue()));

        // The get-PIN button and the PIN entry area are mutually exclusive. Before a PIN is
        // requested only the button shows; afterwards only the entry area shows.
        registrationViewModel.getIsPinRequested().observe(getViewLifecycleOwner(), isRequested -> {
            binding.btnGetPin.setVisibility(isRequested ? View.GONE: View.VISIBLE);
            binding.pinContainer.setVisibility(isRequested ? View.VISIBLE: View.GONE);
        });

        binding.btnGetPin.setOnClickListener(view -> refreshPin());
        binding.btnRefreshPin.setOnClickListener(view -> refreshPin());

        // Mirrors the PIN request state onto the error block and the shared loading flag. Only
        // ERROR shows the block, with the resource message put into its form_error_text view.
        stepViewModel.pinRequestResult.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.errorContainer.setVisibility(View.GONE);
                    registrationViewModel.getIsLoading().setValue(true);
                    break;
                case SUCCESS:
                    binding.errorContainer.setVisibility(View.GONE);
                    registrationViewModel.getIsLoading().setValue(false);
                    break;
                case ERROR:
                    ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    registrationViewModel.getIsLoading().setValue(false);
                    break;
            }
        });

        // Zero or negative values offer the refresh button. Positive values show the remaining
        // time instead: 65 is formatted through secondsToString as "1 м. 5 с.".
        registrationViewModel.getCountdown().observe(getViewLifecycleOwner(), integer -> {
            if (integer <= 0) {
                binding.btnRefreshPin.setVisibility(View.VISIBLE);
                binding.timeToRefreshPin.setVisibility(View.GONE);
            } else {
                binding.btnRefreshPin.setVisibility(View.GONE);
                binding.timeToRefreshPin.setVisibility(View.VISIBLE);
                binding.timeToRefreshPin.setText(getString(R.string.text_refresh_pin, secondsToString(integer)));
            }
        });

        stepViewModel.result.observe(getViewLifecycleOwner(), new RegistrationStepThirdStepResultObserver(this, registrationViewModel, binding));

        return binding.getRoot();
    }

    /**
     * Complete only when the PIN is exactly four characters long and a PIN has been requested, so
     * a three- or five-character PIN does not count.
     */
    private Boolean isStepCompleted() {
        return
                registrationViewModel.getPin().getValue().length() == 4 &&
                registrationViewModel.getIsPinRequested().getValue()
        ;
    }

    /**
     * Loading is published before the network call, and the subscription is kept in the step
     * model's disposable container. On completion it publishes success, flags the PIN as requested
     * and starts the countdown. On error it publishes the service's parsed error as a resource.
     */
    public void refreshPin() {
        stepViewModel.pinRequestResult.setValue(Resource.loading());
        stepViewModel.disposable.add(
                registrationViewModel.getProfileService().getPin(
                        registrationViewModel.getPhone().getValue()
                ).subscribe(() -> {
                    stepViewModel.pinRequestResult.setValue(Resource.success());
                    registrationViewModel.getIsPinRequested().setValue(true);
                    registrationViewModel.startCountDown();
                }, e ->
                        stepViewModel.pinRequestResult.setValue(registrationViewModel.getProfileService().parseError(e).toResource())
                )
        );
    }

    /**
     * Splits whole seconds into minutes and remainder: 125 gives floor(125/60) = 2 and 125 - 120 =
     * 5, so "2 м. 5 с.". An input of 0 returns the fixed seconds-only string; the countdown
     * observer only calls this with positive values.
     */
    private String secondsToString (Integer value) {
        Integer minutes = (int)Math.floor((double) value / 60);
        Integer seconds = value - minutes * 60;

        if (minutes > 0 || seconds > 0) {
            return minutes + " м. " + seconds + " с.";
        } else {
            return "0 с.";
        }
    }

}
