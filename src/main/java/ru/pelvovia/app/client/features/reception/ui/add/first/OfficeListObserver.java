/*
 * Passes each new office list to the adapter. Only while nothing is selected and the intent gave a
 * positive office id, it also selects the office with that id. If no office matches, the selection
 * is set to null, which still notifies the selection's observers.
 */
package ru.pelvovia.app.client.features.reception.ui.add.first;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.company.entities.Office;

class OfficeListObserver implements Observer<List<Office>> {

    private final AddReceptionRecordStepFirstFragment addReceptionRecordStepFirstFragment;

    public OfficeListObserver(final AddReceptionRecordStepFirstFragment addReceptionRecordStepFirstFragment) {
        this.addReceptionRecordStepFirstFragment = addReceptionRecordStepFirstFragment;
    }

    @Override
    public void onChanged(final List<Office> offices) {
        this.addReceptionRecordStepFirstFragment.adapter.setItems(offices);
        // Example: the intent id is 7 and the list ids are [3, 7], so office 7 is selected. Later
        // lists find a selection already present and leave it unchanged. Null entries in the list
        // are skipped.
        if (this.addReceptionRecordStepFirstFragment.preselectedOfficeId > 0 && this.addReceptionRecordStepFirstFragment.viewModel.getOffice().getValue() == null) {
            for (Office office: offices) {
                if (office != null && office.id.equals(this.addReceptionRecordStepFirstFragment.preselectedOfficeId)) {
                    this.addReceptionRecordStepFirstFragment.viewModel.getOffice().setValue(office);
                    return;
                }
            }
            this.addReceptionRecordStepFirstFragment.viewModel.getOffice().setValue(null);
        }
    }

}
