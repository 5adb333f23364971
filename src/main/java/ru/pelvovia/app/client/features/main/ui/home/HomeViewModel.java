/*
 * Holds the state of the home screen. Its constructor injects the two repositories, then
 * subscribes to the current company settings and the user profile, pushing each result into
 * LiveData that HomeFragment observes. Both subscriptions are kept in one CompositeDisposable,
 * which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;

public class HomeViewModel extends ViewModel {
	@Inject
	protected ProfileRepository profileRepository;
	@Inject
	protected CompanyRepository companyRepository;

	protected CompositeDisposable disposable = new CompositeDisposable();
	protected MutableLiveData<CurrentCompanySettings> company = new MutableLiveData<>();
	protected MutableLiveData<Profile> userProfile = new MutableLiveData<>();

	public ProfileRepository getProfileRepository() {
		return profileRepository;
	}

	public CompanyRepository getCompanyRepository() {
		return companyRepository;
	}

	public HomeViewModel() {

		// Injection must come before the subscriptions below, because both of them use the
		// injected repositories.
		App.getInstance().getAppComponent().inject(this);

		// postValue hands the value to the main thread, so this stream may emit on any thread.
		// Errors are swallowed and no value is published for them.
		disposable.add(companyRepository.getCurrentCompany().subscribe(company::postValue, e -> {
		}));

		// setValue must be called on the main thread, so this relies on the profile stream
		// delivering there.
		disposable.add(profileRepository.getProfile().subscribe(profile -> userProfile.setValue(profile)));
	}

	public CompositeDisposable getDisposable() {
		return disposable;
	}

	public MutableLiveData<CurrentCompanySettings> getCompany() {
		return company;
	}

	public MutableLiveData<Profile> getUserProfile() {
		return userProfile;
	}

	@Override
	protected void onCleared() {
		// Ends both subscriptions when the ViewModel is cleared for good, which does not happen on
		// configuration changes.
		disposable.dispose();
	}
}
