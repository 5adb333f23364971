/*
 * Holds the login form state and performs the sign-in call. Login and password LiveData feed a
 * MediatorLiveData of Credentials, which is seeded in the constructor and changed in place on each
 * edit. authorize() sends that object to CrmProfileService and publishes LOADING, SUCCESS or ERROR
 * through result. On success the last login and the current profile are saved before SUCCESS is
 * emitted, so observers that react to it run after preferences are written.
 */
package ru.pelvovia.app.client.features.profiles.ui.auth;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.AuthResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.Credentials;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.data.Preferences;

public class LoginViewModel extends ViewModel {

    @Inject
    protected CrmProfileService crmProfileService;
    public CrmProfileService getCrmProfileService() { return crmProfileService; }

    /**
     * Starts with the last saved login, so a returning user sees the login field already filled.
     */
    protected MutableLiveData<String> login = new MutableLiveData<>(Preferences.getLastLogin());
    public MutableLiveData<String> getLogin() { return login; }

    protected MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> getPassword() { return password; }

    protected MediatorLiveData<Credentials> credentials = new MediatorLiveData<>();
    public MediatorLiveData<Credentials> getCredentials() { return credentials; }

    protected MutableLiveData<Resource<AuthResponse>> result = new MutableLiveData<>();
    public MutableLiveData<Resource<AuthResponse>> getResult() { return result; }

    public LoginViewModel() {
        App.getInstance().getAppComponent().inject(this);

        // The seed must exist before the sources are added, because both source callbacks skip the
        // setter when the value is null and the company-id step below requires it to be non-null.
        credentials.setValue(new Credentials(Preferences.getLastLogin(), ""));

        credentials.addSource(login, (newLogin) -> {
            Credentials value = credentials.getValue();

            if (value != null) value.setLogin(newLogin);
            // The same Credentials object is set again so that observers are notified, even though
            // only one of its fields changed.
            credentials.setValue(value);
        });

        credentials.addSource(password, (newPassword) -> {
            Credentials value = credentials.getValue();

            if (value != null) value.setPassword(newPassword);
            credentials.setValue(value);
        });

        // Company ids are attached only when COMPANY_IDS holds exactly one entry and that entry is
        // not -1; with two or more ids the credentials carry none.
        if (!BuildConfig.COMPANY_IDS.contains(-1L) && BuildConfig.COMPANY_IDS.size() == 1) {
            Objects.requireNonNull(credentials.getValue())
                    .setCompanyId(new ArrayList<>(BuildConfig.COMPANY_IDS));
        }
    }

    @Override
    protected void onCleared() {
        credentials.removeSource(login);
        credentials.removeSource(password);

        super.onCleared();
    }

    /**
     * Returns the subscription so the caller can dispose of it; this view model keeps no reference
     * to it.
     */
    public Disposable authorize() {
        result.setValue(Resource.loading());
        return crmProfileService.checkCredentials(credentials.getValue()).subscribe(
                (response) -> {
                    Preferences.setLastLogin(Objects.requireNonNull(credentials.getValue()).getLogin());
                    Preferences.setCurrentProfile(response.getProfile(), response.getSecret());

                    // The outcome of device registration does not change the result emitted below.
                    crmProfileService.registerDevice().subscribe();

                    App.getInstance().setSentryOptions();
                    result.setValue(Resource.success(response));
                },
                (e) -> result.setValue(crmProfileService.parseError(e).toResource())
        );
    }
}
