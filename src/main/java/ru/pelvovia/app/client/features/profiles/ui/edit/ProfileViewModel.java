/*
 * Supplies the profile screen with live profile and login data and runs its two write actions. The
 * constructor subscribes to the profile and login repositories and pushes each emission into
 * LiveData. submit() changes the email and reports progress through changeEmailResult, and
 * uploadAvatar() uploads a file and then points the profile at it. Every subscription goes into
 * one CompositeDisposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public class ProfileViewModel extends ViewModel {

    /**
     * Owns every subscription this view model makes; once it is disposed in onCleared, anything
     * added to it is disposed immediately.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    @Inject
    protected ProfileRepository profileRepository;
    public ProfileRepository getProfileRepository() { return profileRepository; }

    @Inject
    protected LoginRepository loginRepository;
    public LoginRepository getLoginRepository() { return loginRepository; }

    @Inject
    protected CrmProfileService crmProfileService;
    public CrmProfileService getCrmProfileService() { return crmProfileService; }

    @Inject
    protected CrmStorageService crmStorageService;
    public CrmStorageService getCrmStorageService() { return crmStorageService; }

    protected MutableLiveData<Profile> profile = new MutableLiveData<>();
    public MutableLiveData<Profile> getProfile() {
        return profile;
    }

    protected MutableLiveData<Login> login = new MutableLiveData<>();
    public MutableLiveData<Login> getLogin() {
        return login;
    }

    protected MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> getEmail() {
        return email;
    }

    protected MutableLiveData<Resource<Void>> changeEmailResult = new MutableLiveData<>();
    public MutableLiveData<Resource<Void>> getChangeEmailResult() { return changeEmailResult; }

    public ProfileViewModel() {
        // Injection must come first, because the subscriptions below dereference the repository
        // fields, which stay null until then.
        App.getInstance().getAppComponent().inject(this);

        disposable.addAll(
                profileRepository.getProfile().subscribe(
                        (newProfile) -> profile.setValue(newProfile)
                ),
                loginRepository.getLogin().subscribe(
                        (newLogin) -> login.setValue(newLogin)
                )
        );
    }

    public void submit() {
        changeEmailResult.setValue(Resource.loading());

        // Sends the current email value. Errors are converted by crmProfileService.parseError into
        // the Resource that the observer receives.
        disposable.add(loginRepository.changeEmail(email.getValue()).subscribe(
                () -> changeEmailResult.setValue(Resource.success()),
                (error) -> changeEmailResult.setValue(crmProfileService.parseError(error).toResource())
        ));
    }

    public void uploadAvatar(File file) {
        if (file == null) {
            return;
        }

        // The uploaded file's id reaches editProfile only after the upload emits, and getProfile
        // is called only once that edit completes.
        disposable.add(crmStorageService.upload(UploadTarget.company_logo_avatars, file)
                .flatMapCompletable((uploadedFile) -> crmProfileService.editProfile(uploadedFile.id))
                .doOnComplete(() -> profileRepository.getProfile()).subscribe()
        );
    }

    @Override
    protected void onCleared() {
        // Disposing stops the repository streams from writing into LiveData after the view model
        // is gone.
        super.onCleared();

        disposable.dispose();
    }
}
