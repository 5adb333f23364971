/*
 * Handles submit for the first step and is installed on the view model by
 * AddReceptionRecordStepFirstFragment. apply() first moves the shared step to RECORD, which the
 * activity's step observer turns into header changes. It then replaces the fragment in the
 * activity's frame with the second step fragment, using an open transition.
 */
package ru.pelvovia.app.client.features.reception.ui.add.first;

import androidx.fragment.app.FragmentTransaction;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.reception.ui.add.ReceptionStep;
import ru.pelvovia.app.client.features.reception.ui.add.second.AddReceptionRecordStepSecondFragment;

class StepSubmitListener implements IUsageTrigger {

    private final AddReceptionRecordStepFirstFragment addReceptionRecordStepFirstFragment;

    public StepSubmitListener(final AddReceptionRecordStepFirstFragment addReceptionRecordStepFirstFragment) {
        this.addReceptionRecordStepFirstFragment = addReceptionRecordStepFirstFragment;
    }

    @Override
    public void apply() {
        this.addReceptionRecordStepFirstFragment.viewModel.getStep().setValue(ReceptionStep.RECORD);
        // The parent fragment manager is the one that holds this fragment, so the replace happens
        // in the activity's container. No addToBackStack call is made, so the first step is not
        // restored from the back stack.
        this.addReceptionRecordStepFirstFragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.activity_add_reception_record__frame, new AddReceptionRecordStepSecondFragment())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

}
