/*
 * Copies the no-response checkbox state into the model on every toggle; the value is read only
 * when submitting, never for validation.
 */
package ru.pelvovia.app.client.features.appeals.ui.add.listeners;

import android.widget.CompoundButton;

import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;

public class OnNoRespChangedListener implements CompoundButton.OnCheckedChangeListener {
    protected final AddAppealViewModel viewModel;

    public OnNoRespChangedListener(final AddAppealViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.getNoResponseNeeded().setValue(isChecked);
    }
}
