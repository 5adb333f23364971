/*
 * Retrofit declarations for payments: listing them, registering a new one, getting a payment link
 * for a registered payment and asking the commission for a sum.
 */
package ru.pelvovia.app.client.api.services.crm.payments;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.base.payloads.GenerateLinkData;
import ru.pelvovia.app.client.api.base.payloads.InitializedCrmPayment;
import ru.pelvovia.app.client.api.services.crm.payments.support.CommissionResponse;
import ru.pelvovia.app.client.features.payments.entities.Payment;

public interface CrmPaymentApi {

    @GET("api/payments")
    Single<List<Payment>> getPayments();

    @POST("api/payments/register")
    Single<InitializedCrmPayment> initPayment();

    /**
     * The raw body is returned unparsed, and the service reads it as text.
     */
    @POST("api/payments/generate_payment_link/{paymentId}")
    Single<ResponseBody> generateLink(@Path("paymentId") String paymentId,
                                      @Body GenerateLinkData data);

    /**
     * The sum goes into the path as its toString form, so 150.5 becomes calc_commission/150.5.
     */
    @GET("api/payments/calc_commission/{sum}")
    Single<CommissionResponse> getCommission(@Path("sum") Double sum);

}
