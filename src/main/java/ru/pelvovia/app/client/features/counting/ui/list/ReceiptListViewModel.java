/*
 * Loads receipts from the injected repository once, at construction, and groups them with
 * YearReceiptBag. It then publishes the distinct years, the selected year and that year's twelve
 * month bags as LiveData for the list screen. Selecting a year rebuilds the month list from the
 * stored bag.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.CloudFileInfoResponse;
import ru.pelvovia.app.client.features.counting.repositories.ReceiptRepository;

public class ReceiptListViewModel extends ViewModel {
    @Inject
    protected ReceiptRepository receiptRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected YearReceiptBag yearBag;

    @Inject
    protected CrmReceiptService crmReceiptService;
    @Inject
    protected CrmStorageService crmStorageService;

    public ReceiptListViewModel() {
        App.getInstance().getAppComponent().inject(this);

        // Each emission replaces the bag, republishes the years and selects the newest year, which
        // also refills the months.
        disposable.add(
                receiptRepository.getReceipts()
                        .subscribe(receipts -> {
                            yearBag = new YearReceiptBag(receipts);
                            years.setValue(yearBag.getYears());
                            setCurrentYear(yearBag.getNearestYear());
                        })
        );
    }

    /**
     * These initializers run before the constructor body, despite coming after it in the source,
     * so the LiveData objects exist even if the repository emits during subscribe.
     */
    protected MutableLiveData<Integer> currentYear = new MutableLiveData<>();
    protected MutableLiveData<List<Integer>> years = new MutableLiveData<>();
    protected MutableLiveData<List<MonthReceiptBag>> months = new MutableLiveData<>();

    /**
     * Needs yearBag to be built by a first emission. A null year yields twelve empty month bags.
     */
    public void setCurrentYear(Integer year) {
        currentYear.setValue(year);
        months.setValue(yearBag.getMonths(year));
    }

    public Single<CloudFileInfoResponse> getFileInfo(String id) {
        // Wraps the single id in a one-element list for the storage service's batch call.
        return crmStorageService.getInfo(List.of(id));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
