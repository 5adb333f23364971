/*
 * Recomputes form validity from the model's current text and type id, whichever of the two sources
 * fired.
 */
package ru.pelvovia.app.client.features.appeals.ui.add.observers;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;

public class ValidationObserver<T> implements Observer<T> {
    protected final AddAppealViewModel addAppealViewModel;
    protected final String field;

    public ValidationObserver(
            final AddAppealViewModel addAppealViewModel,
            final String field
    ) {
        this.addAppealViewModel = addAppealViewModel;
        this.field = field;
    }

    @Override
    public void onChanged(T t) {
        // The result reads both fields directly, not the emitted value. For example, 9 characters
        // with type 3 gives false, and 10 characters with no type gives false; 10 characters with
        // type 3 gives true.
        addAppealViewModel.getIsValid().setValue(
                ((String) addAppealViewModel.getText().getValue()).length() >= 10 &&
                        addAppealViewModel.getTypeId().getValue() != null
        );
    }
}
