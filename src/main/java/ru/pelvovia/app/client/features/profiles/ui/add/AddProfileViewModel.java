/*
 * Holds the add-profile form state as LiveData for data binding and sends it to the remote profile
 * service. The injected fields are filled in the constructor through the app component, so they
 * are set before any method runs. submit posts LOADING, calls the service with the chosen
 * company's value, account number and payer name, and on success starts a profile list refresh
 * before posting SUCCESS; a failure is turned into a Resource by the service's parseError and
 * posted instead. The add call's subscription is held in one CompositeDisposable that onCleared
 * disposes.
 */
package ru.pelvovia.app.client.features.profiles.ui.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public class AddProfileViewModel extends ViewModel {

    @Inject
    protected CrmProfileService crmProfileService;

    public CrmProfileService getCrmProfileService() {
        return crmProfileService;
    }

    @Inject
    protected ProfileRepository profileRepository;

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    protected MutableLiveData<AutocompleteItem> company = new MutableLiveData<>();
    protected MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    protected MutableLiveData<String> payerName = new MutableLiveData<>("");
    protected MutableLiveData<Boolean> submitButtonEnabled = new MutableLiveData<>(false);

    public AddProfileViewModel() {
        // Injection happens here because the activity obtains this class through
        // ViewModelProvider's default factory, which uses the no-argument constructor.
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<AutocompleteItem> getCompany() {
        return company;
    }

    public MutableLiveData<String> getAccountNumber() {
        return accountNumber;
    }

    public MutableLiveData<String> getPayerName() {
        return payerName;
    }

    public MutableLiveData<Boolean> getSubmitButtonEnabled() {
        return submitButtonEnabled;
    }


    public void submit() {
        // setValue posts synchronously, so submit has to be called on the main thread.
        this.result.setValue(Resource.loading());
        this.disposable.add(this.crmProfileService.add(
                this.company.getValue().getValue(),
                this.accountNumber.getValue(),
                this.payerName.getValue()
        )
                .doOnComplete(() -> {
                    this.profileRepository.getProfiles()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                })
                .subscribe(
                        () -> this.result.setValue(Resource.success()),
                        (Throwable exception) -> this.result.setValue(this.crmProfileService.parseError(exception).toResource())
                )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.disposable.dispose();
    }
}
