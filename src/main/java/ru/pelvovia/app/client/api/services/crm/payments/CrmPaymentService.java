/*
 * Wraps the payment endpoints: each method subscribes to its call on the io scheduler and delivers
 * the result on the Android main thread, so callers may touch the UI in their handlers. The link
 * call differs in turning the raw response body into a string before delivery.
 */
package ru.pelvovia.app.client.api.services.crm.payments;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.base.payloads.GenerateLinkData;
import ru.pelvovia.app.client.api.base.payloads.InitializedCrmPayment;
import ru.pelvovia.app.client.api.services.crm.payments.support.CommissionResponse;
import ru.pelvovia.app.client.features.payments.entities.Payment;

public class CrmPaymentService extends BaseService {

    private final CrmPaymentApi crmPaymentApi;

    /**
     * Stores the Retrofit instance in the field inherited from BaseService.
     */
    public CrmPaymentService(CrmPaymentApi crmPaymentApi, Retrofit retrofit) {
        this.crmPaymentApi = crmPaymentApi;
        this.retrofit = retrofit;
    }

    /**
     * The body is read inside map, upstream of observeOn, so the read happens off the main thread;
     * an IOException from reading ends the Single with an error instead of being thrown to the
     * caller.
     */
    public Single<String> generateLink(String paymentId,
                                       GenerateLinkData data) {
        return crmPaymentApi.generateLink(paymentId, data)
                .map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Payment>> getPayments() {
        return crmPaymentApi.getPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<InitializedCrmPayment> initPayment() {
        return crmPaymentApi.initPayment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CommissionResponse> getCommission(Double sum) {
        return crmPaymentApi.getCommission(sum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
