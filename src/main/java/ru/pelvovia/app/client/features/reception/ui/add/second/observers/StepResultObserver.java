/*
 * Turns the submission result into screen changes. Loading sets the loading flag and hides the
 * error box. An error clears the flag, shows the message and scrolls the host's scroll view to the
 * end. Success opens the result activity and closes the activity hosting this form.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.observers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentAddReceptionRecordStepSecondBinding;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordResultActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;
import ru.pelvovia.app.client.features.reception.ui.add.second.AddReceptionRecordStepSecondFragment;

public class StepResultObserver implements Observer<Resource<Void>> {
    protected final AddReceptionRecordViewModel viewModel;
    protected final FragmentAddReceptionRecordStepSecondBinding binding;
    protected final AddReceptionRecordStepSecondFragment addReceptionRecordStepSecondFragment;

    public StepResultObserver(
            final AddReceptionRecordViewModel viewModel,
            final FragmentAddReceptionRecordStepSecondBinding binding,
            final AddReceptionRecordStepSecondFragment addReceptionRecordStepSecondFragment
    ) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.addReceptionRecordStepSecondFragment = addReceptionRecordStepSecondFragment;
    }

    @Override
    public void onChanged(Resource<Void> next) {
        // There is no default branch, so any other status leaves the screen unchanged.
        switch (next.getStatus()) {
            case SUCCESS:
                Intent intent = new Intent(addReceptionRecordStepSecondFragment.requireContext(), AddReceptionRecordResultActivity.class);
                addReceptionRecordStepSecondFragment.startActivity(intent);
                // Finishing the host right after starting the result activity takes the form off
                // the back stack, so pressing back does not return to it.
                addReceptionRecordStepSecondFragment.requireActivity().finish();
                break;
            case ERROR:
                // The loading flag is cleared only here, because on success the whole activity is
                // finished instead.
                viewModel.getIsLoading().setValue(false);
                // The message view lives inside the error container and is found by its id rather
                // than through the binding.
                TextView errorText = binding.errorContainer.findViewById(R.id.form_error_text);
                errorText.setText(next.getMessage());
                binding.errorContainer.setVisibility(View.VISIBLE);
                // Looked up on the activity, not the binding, so the host activity's layout must
                // hold a NestedScrollView with id scroll_view.
                NestedScrollView scrollView = addReceptionRecordStepSecondFragment.requireActivity().findViewById(R.id.scroll_view);
                // FOCUS_DOWN scrolls to the end of the scroll view's content.
                scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case LOADING:
                // Hiding the error box here means a message from a failed attempt disappears as
                // soon as a retry starts.
                viewModel.getIsLoading().setValue(true);
                binding.errorContainer.setVisibility(View.GONE);
        }
    }
}
