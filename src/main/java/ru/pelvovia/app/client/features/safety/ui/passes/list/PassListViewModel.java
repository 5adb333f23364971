/*
 * Holds the pass list screen's state: the company settings and a Resource-wrapped pass list, both
 * exposed as LiveData. On construction it injects its repositories, subscribes to their streams so
 * each emission is pushed into the LiveData, and requests a load. Later update calls only trigger
 * requests. Their lists arrive through the same getPasses subscription. All subscriptions share
 * one CompositeDisposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.safety.repositories.PassRepository;

public class PassListViewModel extends ViewModel {
    @Inject
    protected PassRepository passRepository;

    public PassRepository getPassRepository() {
        return passRepository;
    }

    @Inject
    protected CompanyRepository companyRepository;

    public CompanyRepository getCompanyRepository() {
        return companyRepository;
    }

    protected MutableLiveData<CurrentCompanySettings> company = new MutableLiveData<>();
    /**
     * Starts as loading, so the first observer shows the loader before any data arrives.
     */
    protected MutableLiveData<Resource<List<Pass>>> result = new MutableLiveData<>(Resource.loading());
    protected CompositeDisposable disposable = new CompositeDisposable();

    public PassListViewModel() {
        // Injection must come before the subscriptions below because they read the injected
        // repositories.
        App.getInstance().getAppComponent().inject(this);

        disposable.addAll(
                getCompanyRepository()
                        .getCurrentCompany()
                        .subscribe(settings -> this.company.setValue(settings)),
                getPassRepository()
                        .getPasses()
                        .subscribe(list -> result.setValue(Resource.success(list)))
        );

        update();
    }

    public MutableLiveData<CurrentCompanySettings> getCompany() {
        return company;
    }

    public MutableLiveData<Resource<List<Pass>>> getResult() {
        return result;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * Each call adds another disposable to the set, so repeated calls from onResume accumulate
     * until onCleared. The requested list is delivered through the getPasses subscription, not
     * through this one.
     */
    public void update() {
        this.disposable.add(
                getPassRepository().requestPasses().subscribe()
        );
    }

    @Override
    protected void onCleared() {
        // Disposing the set, rather than clearing it, also disposes anything added to it
        // afterwards.
        this.disposable.dispose();
    }
}
