/*
 * Holds the reception list state. On creation it receives its dependencies, then subscribes to the
 * stored records and the company profile and republishes them as LiveData. cancel reports a
 * loading state, then success or a parsed error, through statusChangeResult. Every subscription
 * goes into one container, which is disposed when the view model is cleared.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionRecordRepository;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReceptionListViewModel extends ViewModel {
    @Inject
    protected ReceptionRecordRepository receptionRecordRepository;
    @Inject
    protected CrmReceptionService crmReceptionService;
    @Inject
    protected CompanyRepository companyRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<List<ReceptionRecord>> records = new MutableLiveData<>();
    protected MutableLiveData<Resource<Void>> statusChangeResult = new MutableLiveData<>();
    protected MutableLiveData<Company> company = new MutableLiveData<>();

    public ReceptionListViewModel() {
        // Must run before the subscriptions below, which use the injected repositories.
        App.getInstance().getAppComponent().inject(this);

        disposable.addAll(
                receptionRecordRepository.getRecords().subscribe(list -> records.setValue(list)),
                companyRepository.getProfile().subscribe(company -> this.company.setValue(company))
        );
    }

    public void cancel(Long id) {
        statusChangeResult.setValue(Resource.loading());
        // Each request's subscription joins the shared container, so a request still running when
        // the view model is cleared is disposed with it. Errors go through the service, which
        // turns the throwable into the Resource the screen shows.
        disposable.add(receptionRecordRepository
                .cancelRecord(id)
                .subscribe(
                        () -> statusChangeResult.setValue(Resource.success()),
                        e -> statusChangeResult.setValue(crmReceptionService.parseError(e).toResource())
                ));
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
