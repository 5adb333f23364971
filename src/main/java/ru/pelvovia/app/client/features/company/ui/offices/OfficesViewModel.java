/*
 * Holds the office list and company profile for OfficesActivity across configuration changes. The
 * constructor injects both repositories, subscribes to their streams once and copies each emission
 * into LiveData. onCleared disposes both subscriptions, so the streams stop when the ViewModel
 * goes away.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.entities.Office;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.company.repositories.OfficeRepository;

@Getter
@EqualsAndHashCode(callSuper = true)
public class OfficesViewModel extends ViewModel {

    @Inject
    protected OfficeRepository officeRepository;

    @Inject
    protected CompanyRepository companyRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();

    protected MutableLiveData<List<Office>> offices = new MutableLiveData<>();

    protected MutableLiveData<Company> company = new MutableLiveData<>();

    public OfficesViewModel() {
        // Injection must come first, since the repository fields stay null until then.
        App.getInstance().getAppComponent().inject(this);

        // setValue is allowed only on the main thread, which the repositories' observeOn calls
        // provide for every emission.
        disposable.addAll(
            officeRepository.getOffices().subscribe(it -> this.offices.setValue(it)),
            companyRepository.getProfile()
                .subscribe(it -> company.setValue(it))
        );
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
