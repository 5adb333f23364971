/*
 * Reacts to the outcome of submitting the account step, delivered as a Resource<Void>. LOADING
 * raises the shared loading flag and hides the error block. SUCCESS lowers the flag, moves the
 * ViewModel to CREDENTIALS and swaps in the second fragment. ERROR lowers the flag, shows the
 * message and scrolls the activity to the bottom, where the error block is.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.observers;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentRegistrationStepFirstBinding;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepFirstFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepSecondFragment;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;

public class RegistrationStepFirstStepResultObserver implements Observer<Resource<Void>> {

    protected final RegistrationStepFirstFragment registrationStepFirstFragment;
    protected final RegistrationViewModel registrationViewModel;
    protected final FragmentRegistrationStepFirstBinding binding;

    public RegistrationStepFirstStepResultObserver(
            final RegistrationStepFirstFragment registrationStepFirstFragment,
            final RegistrationViewModel registrationViewModel,
            final FragmentRegistrationStepFirstBinding binding
    ) {
        this.registrationStepFirstFragment = registrationStepFirstFragment;
        this.registrationViewModel = registrationViewModel;
        this.binding = binding;
    }

    @Override
    public void onChanged(Resource<Void> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                registrationViewModel.getIsLoading().setValue(true);
                binding.errorContainer.setVisibility(View.GONE);
                break;
            case SUCCESS: {
                registrationViewModel.getIsLoading().setValue(false);
                binding.errorContainer.setVisibility(View.GONE);
                // The step is set before the fragment swap, so the activity's step observer
                // updates the header as the second form opens.
                registrationViewModel.getStep().setValue(RegistrationStep.CREDENTIALS);
                // Uses the parent fragment manager because the step fragments sit in the
                // activity's frame. replace removes this fragment, and no back stack entry is
                // added.
                registrationStepFirstFragment.getParentFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_registration__frame, new RegistrationStepSecondFragment())
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                break;
            }
            case ERROR:
                registrationViewModel.getIsLoading().setValue(false);

                TextView textView =  binding.errorContainer.findViewById(R.id.form_error_text);
                textView.setText(resource.getMessage());

                binding.errorContainer.setVisibility(View.VISIBLE);

                // The scroll view belongs to the activity, not to this fragment's binding, so it
                // is looked up through requireActivity(), which throws if the fragment is
                // detached.
                ScrollView scrollView = registrationStepFirstFragment.requireActivity().findViewById(R.id.scroll_view);
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
        }
    }
}
