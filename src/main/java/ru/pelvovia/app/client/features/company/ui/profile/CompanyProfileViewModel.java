/*
 * Holds the company profile for CompanyProfileActivity as LiveData. The constructor injects the
 * repository through the app component and subscribes to its profile stream, pushing every emitted
 * profile into companyProfile. That subscription is kept in a CompositeDisposable and disposed
 * when the view model is cleared. equals and hashCode compare the repository, the disposable
 * container and the LiveData object itself, not the profile it holds.
 */
package ru.pelvovia.app.client.features.company.ui.profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;

public class CompanyProfileViewModel extends ViewModel {

    @Inject
    protected CompanyRepository companyRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<Company> companyProfile;

    public CompanyRepository getCompanyRepository() {
        return this.companyRepository;
    }

    public CompositeDisposable getDisposable() {
        return this.disposable;
    }

    public MutableLiveData<Company> getCompanyProfile() {
        return this.companyProfile;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CompanyProfileViewModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyProfileViewModel)) return false;
        final CompanyProfileViewModel other = (CompanyProfileViewModel) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object thisRepository = this.getCompanyRepository();
        final Object otherRepository = other.getCompanyRepository();
        if (thisRepository == null ? otherRepository != null : !thisRepository.equals(otherRepository)) return false;
        final Object thisDisposable = this.getDisposable();
        final Object otherDisposable = other.getDisposable();
        if (thisDisposable == null ? otherDisposable != null : !thisDisposable.equals(otherDisposable)) return false;
        final Object thisProfile = this.getCompanyProfile();
        final Object otherProfile = other.getCompanyProfile();
        if (thisProfile == null ? otherProfile != null : !thisProfile.equals(otherProfile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode and folds in each field as result*59 plus its hash, using 43
        // for null. With all three fields null and super hash h, that gives
        // ((h*59+43)*59+43)*59+43.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object repository = this.getCompanyRepository();
        result = result * PRIME + (repository == null ? 43 : repository.hashCode());
        final Object disposableValue = this.getDisposable();
        result = result * PRIME + (disposableValue == null ? 43 : disposableValue.hashCode());
        final Object profile = this.getCompanyProfile();
        result = result * PRIME + (profile == null ? 43 : profile.hashCode());
        return result;
    }

    public CompanyProfileViewModel() {
        // Created before subscribing because the stream may emit at once, and the lambda writes
        // into it.
        companyProfile = new MutableLiveData<>();
        // companyRepository stays null until this call, so the call must come before getProfile.
        App.getInstance().getAppComponent().inject(this);
        // setValue must run on the main thread, so getProfile has to deliver its emissions there.
        disposable.add(companyRepository.getProfile().subscribe((profile) -> companyProfile.setValue(profile)));
    }

    @Override
    protected void onCleared() {
        // Ends the profile subscription so the repository no longer writes into this view model's
        // LiveData.
        disposable.dispose();
    }
}
