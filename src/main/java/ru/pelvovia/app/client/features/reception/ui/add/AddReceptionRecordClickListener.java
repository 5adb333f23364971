/*
 * Handles taps on the step container. From the record step it rewinds the model to the office step
 * and puts the first-step fragment back in the frame; at any other step a tap does nothing.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.reception.ui.add.first.AddReceptionRecordStepFirstFragment;

class AddReceptionRecordClickListener implements View.OnClickListener
{
    private final AddReceptionRecordActivity addReceptionRecordActivity;

    public AddReceptionRecordClickListener(final AddReceptionRecordActivity addReceptionRecordActivity)
    {
        this.addReceptionRecordActivity = addReceptionRecordActivity;
    }

    @Override
    public void onClick(View v)
    {
        // requireNonNull throws NullPointerException when no step has been set.
        switch (Objects.requireNonNull(addReceptionRecordActivity.viewModel.step.getValue()))
        {
            case RECORD:
            {
                addReceptionRecordActivity.viewModel.step.setValue(ReceptionStep.OFFICE);
                addReceptionRecordActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_add_reception_record__frame, new AddReceptionRecordStepFirstFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

            }
            break;
        }
    }
}
