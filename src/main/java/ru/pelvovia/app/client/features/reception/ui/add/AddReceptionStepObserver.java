/*
 * Redraws the add-reception screen's header and controls each time the current ReceptionStep
 * changes. The step label is built from the step's number and title, and the progress bar is set
 * to the step number. The scroll view returns to the top, the back icon is hidden only on OFFICE,
 * and the next button reads "done" on RECORD and "next" on any other step.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;

class AddReceptionStepObserver implements Observer<ReceptionStep> {

    private final AddReceptionRecordActivity addReceptionRecordActivity;

    public AddReceptionStepObserver(final AddReceptionRecordActivity addReceptionRecordActivity) {
        this.addReceptionRecordActivity = addReceptionRecordActivity;
    }

    @Override
    public void onChanged(final ReceptionStep step) {
        // The step must be non-null, because getNumber() is called on it here before any of the
        // checks below.
        this.addReceptionRecordActivity.binding.stepName.setText(addReceptionRecordActivity.getString(R.string.step_name, step.getNumber().toString(), step.getTitle()));
        // The progress value is the raw step number, 1 for OFFICE and 2 for RECORD. How full the
        // bar looks therefore depends on the maximum set on the ProgressBar.
        this.addReceptionRecordActivity.binding.progressBar.setProgress(step.getNumber());
        this.addReceptionRecordActivity.binding.scrollView.fullScroll(View.FOCUS_UP);
        if (step == ReceptionStep.OFFICE) {
            this.addReceptionRecordActivity.binding.stepBackIcon.setVisibility(View.GONE);
        } else {
            this.addReceptionRecordActivity.binding.stepBackIcon.setVisibility(View.VISIBLE);
        }
        if (step == ReceptionStep.RECORD) {
            this.addReceptionRecordActivity.binding.btnNextStep.setText(addReceptionRecordActivity.getString(R.string.btn_done));
        } else {
            this.addReceptionRecordActivity.binding.btnNextStep.setText(addReceptionRecordActivity.getString(R.string.btn_next));
        }
    }

}
