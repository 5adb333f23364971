/*
 * Retrofit interface with one call that POSTs a RegisterPaymentDTO to payments/register and
 * returns the resulting InitializedMarketplacePayment as an RxJava Single.
 */
package ru.pelvovia.app.client.api.services.marketplace.payments;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.api.base.payloads.InitializedMarketplacePayment;
import ru.pelvovia.app.client.api.services.marketplace.payments.payloads.RegisterPaymentDTO;

public interface MarketplacePaymentApi {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this interface.
     */
    @POST("payments/register")
    Single<InitializedMarketplacePayment> initPayment(@Body RegisterPaymentDTO payload);

}
