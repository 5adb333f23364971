/*
 * LiveData observer that ignores the new value and on every change recomputes submitButtonEnabled
 * from the supplied completion check, so one class can watch fields of any type.
 */
package ru.pelvovia.app.client.features.profiles.ui.add;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.common.base.interfaces.IUsageResult;

public class AddProfileFieldObserver<T> implements Observer<T> {
    protected final IUsageResult<Boolean> isStepCompleted;
    protected final AddProfileViewModel viewModel;

    public AddProfileFieldObserver(final IUsageResult<Boolean> isStepCompleted,
                                   final AddProfileViewModel viewModel) {
        this.isStepCompleted = isStepCompleted;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(T t) {
        this.viewModel.submitButtonEnabled.setValue(this.isStepCompleted.apply());
    }
}
