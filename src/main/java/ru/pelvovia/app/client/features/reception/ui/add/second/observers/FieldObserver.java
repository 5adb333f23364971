/*
 * Recomputes the next-step flag whenever a watched form field changes. It ignores the new value
 * and calls the supplied check, which reads every field from the view model itself.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.observers;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.common.base.interfaces.IUsageResult;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class FieldObserver<T> implements Observer<T> {
    protected final AddReceptionRecordViewModel viewModel;
    protected final IUsageResult<Boolean> isStepCompleted;

    public FieldObserver(final AddReceptionRecordViewModel viewModel, final IUsageResult<Boolean> isStepCompleted) {
        this.viewModel = viewModel;
        this.isStepCompleted = isStepCompleted;
    }

    @Override
    public void onChanged(T field) {
        // The field argument is unused; the flag always comes from the full check, never from the
        // one field that changed.
        viewModel.getIsNextStepAvailable().setValue(isStepCompleted.apply());
    }
}
