/*
 * Holds the password change form state and submits it. Three string LiveData fields back the form,
 * and isValid is a mediator that PasswordChangeFieldObserver recomputes whenever any of them
 * changes. submit() first checks the typed current password against the bcrypt hash from
 * Preferences, and only then calls LoginRepository.changePassword, reporting LOADING, SUCCESS or
 * ERROR through result. Dependencies are injected from the App component in the constructor,
 * before the mediator sources are added.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.password;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import at.favre.lib.crypto.bcrypt.BCrypt;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;

public class PasswordChangeViewModel extends ViewModel {

    @Inject protected LoginRepository loginRepository;
    @Inject protected CrmProfileService service;

    /**
     * Holds the changePassword subscription so that onCleared can dispose it.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public CrmProfileService getService() {
        return service;
    }

    /*---Результат изменения пароля---*/
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    /*---Поля формы---*/
    protected MutableLiveData<String> currentPassword = new MutableLiveData<>("");
    protected MutableLiveData<String> password = new MutableLiveData<>("");
    protected MutableLiveData<String> passwordConfirm = new MutableLiveData<>("");
    /**
     * Has no value until a source emits, and every source runs the same check over all three
     * fields.
     */
    protected MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();

    public PasswordChangeViewModel() {
        // Injection runs first, so loginRepository and service are set before submit() can use
        // them.
        App.getInstance().getAppComponent().inject(this);

        // One observer per field, so a change to any field triggers the full three-field check.
        isValid.addSource(currentPassword, new PasswordChangeFieldObserver(this));
        isValid.addSource(password, new PasswordChangeFieldObserver(this));
        isValid.addSource(passwordConfirm, new PasswordChangeFieldObserver(this));
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    public MutableLiveData<String> getCurrentPassword() {
        return currentPassword;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordConfirm() {
        return passwordConfirm;
    }

    public MediatorLiveData<Boolean> getIsValid() {
        return isValid;
    }

    public void submit() {
        String value = currentPassword.getValue();

        if (value != null) {
            // The typed password is checked locally against the hash from Preferences.getSecret(),
            // so a wrong current password never starts a network request.
            BCrypt.Result resultOfVerification = BCrypt.verifyer().verify(value.toCharArray(), Preferences.getSecret());

            if (resultOfVerification.verified) {
                // LOADING is posted only after the check passes; a failed check goes straight to
                // ERROR below.
                result.setValue(Resource.loading());

                disposable.add(
                        loginRepository.changePassword(password.getValue(), passwordConfirm.getValue()).subscribe(
                                () -> result.setValue(Resource.success()),
                                throwable -> result.setValue(service.parseError(throwable).toResource())
                        )
                );

                // Returning here skips the error below; a null current password or a failed check
                // both fall through to it.
                return;
            }
        }

        result.setValue(Resource.error("Неправильный текущий пароль"));
    }

    @Override
    protected void onCleared() {
        // Disposing keeps a pending changePassword from setting result after the view model is
        // cleared.
        disposable.dispose();

        // Detaches the three field sources from isValid.
        isValid.removeSource(currentPassword);
        isValid.removeSource(password);
        isValid.removeSource(passwordConfirm);
    }
}
