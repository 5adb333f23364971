/*
 * Gives the receipt list screen the storage service, which the application component injects in
 * the constructor, plus a CompositeDisposable disposed along with the ViewModel.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.CloudFileInfoResponse;

public class PeriodReceiptListViewModel extends ViewModel {
    public PeriodReceiptListViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }
    public CrmStorageService getCrmStorageService() {
        return crmStorageService;
    }
    @Inject
    protected CrmStorageService crmStorageService;

    /**
     * Wraps the single uuid in a one-element list, because the service takes a list.
     */
    public Single<CloudFileInfoResponse> getFileInfo(String uuid) {
        return crmStorageService.getInfo(Collections.singletonList(uuid));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any subscriptions added to the composite once the owning screen is finished for
        // good.
        disposable.dispose();
    }

    protected CompositeDisposable disposable = new CompositeDisposable();
}
