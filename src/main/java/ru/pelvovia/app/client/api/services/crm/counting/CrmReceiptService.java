/*
 * Wraps CrmReceiptApi.getReceipts so the request runs on the RxJava IO scheduler once subscribed
 * and the receipt list arrives on the Android main thread. The Retrofit instance is kept in the
 * field inherited from BaseService.
 */
package ru.pelvovia.app.client.api.services.crm.counting;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.counting.entities.Receipt;

public class CrmReceiptService extends BaseService {

    private final CrmReceiptApi crmReceiptApi;

    public CrmReceiptService(CrmReceiptApi crmReceiptApi, Retrofit retrofit) {
        this.crmReceiptApi = crmReceiptApi;
        this.retrofit = retrofit;
    }

    public Flowable<List<Receipt>> getReceipts() {
        return crmReceiptApi.getReceipts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
