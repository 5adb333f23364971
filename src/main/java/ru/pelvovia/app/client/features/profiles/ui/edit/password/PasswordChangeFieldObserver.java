/*
 * Recomputes whether the password form is valid whenever any of its three fields changes. It reads
 * all three current values from the view model, not just the changed value passed in, and writes
 * the result into isValid.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.password;

import androidx.lifecycle.Observer;

class PasswordChangeFieldObserver implements Observer<String> {

    private final PasswordChangeViewModel passwordChangeViewModel;

    public PasswordChangeFieldObserver(PasswordChangeViewModel passwordChangeViewModel) {
        this.passwordChangeViewModel = passwordChangeViewModel;
    }

    @Override
    public void onChanged(String s) {
        String currentPasswordValue = passwordChangeViewModel.currentPassword.getValue();
        String passwordValue = passwordChangeViewModel.password.getValue();
        String passwordConfirmValue = passwordChangeViewModel.passwordConfirm.getValue();

        // The form is valid only when the current and new passwords are non-empty and the
        // confirmation equals the new password exactly: "abc"/"abc" passes, while "abc"/"abd" or
        // an empty new password fails.
        if (
               currentPasswordValue.length() != 0
            && passwordValue.length() != 0
            && passwordValue.equals(passwordConfirmValue)) {

            passwordChangeViewModel.isValid.setValue(true);

        } else {

            passwordChangeViewModel.isValid.setValue(false);
        }
    }
}
