/*
 * Recomputes whether the first registration step can proceed whenever an observed field changes.
 * The new value is ignored: the supplied isStepCompleted check runs and its result goes into the
 * ViewModel's isNextStepAvailable. Because T is unused, fields of any type can share this
 * observer.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.observers;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.common.base.interfaces.IUsageResult;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;

public class RegistrationStepFirstFieldObserver<T> implements Observer<T> {

    protected final RegistrationViewModel registrationViewModel;
    protected final IUsageResult<Boolean> isStepCompleted;

    public RegistrationStepFirstFieldObserver(
            final RegistrationViewModel registrationViewModel,
            final IUsageResult<Boolean> isStepCompleted
    ) {
        this.registrationViewModel = registrationViewModel;
        this.isStepCompleted = isStepCompleted;
    }

    @Override
    public void onChanged(T field) {
        registrationViewModel.getIsNextStepAvailable().setValue(isStepCompleted.apply());
    }
}
