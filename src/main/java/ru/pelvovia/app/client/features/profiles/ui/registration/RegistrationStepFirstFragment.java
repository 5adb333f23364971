/*
 * First registration step, where the user picks a company and enters an account number and a payer
 * name. The values live in the activity-scoped RegistrationViewModel, so they survive when this
 * fragment is replaced. The fragment-scoped StepViewModel holds this step's submit result. Each
 * field's observer recomputes isStepCompleted to enable or disable the next button, and the view
 * model's submit action goes to this step's listener. Company selection goes out to
 * CompanyAutocompleteActivity and comes back through onActivityResult.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepFirstBinding;
import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.listeners.RegistrationStepFirstOnTipClickListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.listeners.RegistrationStepFirstStepSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.StepViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepFirstFieldObserver;
import ru.pelvovia.app.client.features.profiles.ui.registration.observers.RegistrationStepFirstStepResultObserver;

public class RegistrationStepFirstFragment extends Fragment {
    /**
     * Request code for the company picker, matched again in onActivityResult.
     */
    protected static int COMPANY_SELECT = 1;

    protected StepViewModel stepViewModel;
    protected RegistrationViewModel registrationViewModel;
    protected FragmentRegistrationStepFirstBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Two scopes are used: this fragment for per-step state, and the activity for state shared
        // across all the steps.
        stepViewModel = new ViewModelProvider(this).get(StepViewModel.class);
        registrationViewModel = new ViewModelProvider(requireActivity()).get(RegistrationViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_step_first, container, false);
        binding.setLifecycleOwner(this);
        binding.setModel(registrationViewModel);

        // Each step fragment installs its own submit listener, so the view model submits whichever
        // step was created most recently.
        registrationViewModel.setOnSubmitListener(new RegistrationStepFirstStepSubmitListener(registrationViewModel, binding, stepViewModel));

        // All three field observers run the same completion check, so a change in any field can
        // enable or disable the next button.
        registrationViewModel.getCompany().observe(getViewLifecycleOwner(), new RegistrationStepFirstFieldObserver<>(registrationViewModel, this::isStepCompleted));

        registrationViewModel.getAccountNumber().observe(getViewLifecycleOwner(), new RegistrationStepFirstFieldObserver<>(registrationViewModel, this::isStepCompleted));

        registrationViewModel.getPayerName().observe(getViewLifecycleOwner(), new RegistrationStepFirstFieldObserver<>(registrationViewModel, this::isStepCompleted));

        // Set once at the start so the button matches values already entered, for example when the
        // user returns to this step.
        registrationViewModel.getIsNextStepAvailable().setValue(isStepCompleted());

        stepViewModel.getResult().observe(getViewLifecycleOwner(), new RegistrationStepFirstStepResultObserver(this, registrationViewModel, binding));

        // Tapping the company field opens the picker instead of accepting typed text.
        binding.company.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), CompanyAutocompleteActivity.class), COMPANY_SELECT));

        // A second observer on company keeps the field's text equal to the label of the chosen
        // item.
        registrationViewModel.getCompany().observe(getViewLifecycleOwner(), autocompleteItem -> binding.company.setText(autocompleteItem.getLabel()));

        setTipClickListeners();

        setup();

        return binding.getRoot();
    }

    @NonNull
    private Boolean isStepCompleted() {
        // All three must hold: a company is chosen, and the account number and payer name are
        // non-empty. requireNonNull makes an unset account number or payer name throw rather than
        // count as empty. For example, a chosen company with account "123" and payer "" gives
        // false.
        return registrationViewModel.getCompany().getValue() != null &&
                Objects.requireNonNull(registrationViewModel.getAccountNumber().getValue()).length() > 0 &&
                Objects.requireNonNull(registrationViewModel.getPayerName().getValue()).length() > 0;
    }

    private void setup() {
        // When BuildConfig.COMPANY_IDS has exactly one entry and that entry is not -1, the company
        // field is hidden. The account field's margins are then zeroed to close the gap it leaves.
        // With {-1L}, or with two or more ids, the company field stays visible.
        if (!BuildConfig.COMPANY_IDS.contains(-1L) && BuildConfig.COMPANY_IDS.size() == 1) {
            binding.companyLayout.setVisibility(View.GONE);

            ((ViewGroup.MarginLayoutParams) binding.accountLayout.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result that carries data is used. The "item" extra is read as
        // an AutocompleteItem and stored, which also triggers both company observers.
        if (requestCode == COMPANY_SELECT && resultCode == Activity.RESULT_OK && data != null) {
            registrationViewModel.getCompany().setValue((AutocompleteItem) data.getParcelableExtra("item"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setTipClickListeners() {
        // Each tip button gets its own header and text string resources.
        binding.companyTip.setOnClickListener(new RegistrationStepFirstOnTipClickListener(this, R.string.tip__company_id__header, R.string.tip__company_id__text));
        binding.accountTip.setOnClickListener(new RegistrationStepFirstOnTipClickListener(this, R.string.tip__account_id__header, R.string.tip__account_id__text));
        binding.payerTip.setOnClickListener(new RegistrationStepFirstOnTipClickListener(this, R.string.tip__payer__header, R.string.tip__payer__text));
    }
}
