/*
 * Holds the profile list and the device registration calls for the profile list screen. The
 * constructor injects the dependencies and subscribes to the repository, pushing each emitted list
 * into the profiles LiveData. Every subscription goes into one CompositeDisposable, which is
 * disposed in onCleared.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public class ProfileListViewModel extends ViewModel {
    @Inject
    protected ProfileRepository profileRepository;
    @Inject
    protected CrmProfileService crmProfileService;

    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected final MutableLiveData<List<Profile>> profiles = new MutableLiveData<>();

    public ProfileListViewModel() {
        // Injection must run first, because the subscription below reads profileRepository, which
        // is null until then.
        App.getInstance().getAppComponent().inject(this);

        disposable.add(
                profileRepository.getProfiles().subscribe(profiles::setValue)
        );
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }

    void registerDevice() {
        // Subscribed with no callbacks. The result is ignored, and only the subscription is
        // tracked for disposal.
        disposable.add(
                crmProfileService.registerDevice().subscribe()
        );
    }

    public void unregisterDevice() {
        disposable.add(
                crmProfileService.unregisterDevice().subscribe()
        );
    }

    public MutableLiveData<List<Profile>> getProfiles() {
        return profiles;
    }
}
