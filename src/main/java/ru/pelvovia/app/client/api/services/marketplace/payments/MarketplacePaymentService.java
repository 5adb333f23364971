/*
 * Starts a payment for an existing order by its id alone. The service builds the request body and
 * passes it to MarketplacePaymentApi. It also sets the threading, so the network call runs on
 * RxJava's io scheduler and its result comes back on the Android main thread.
 */
package ru.pelvovia.app.client.api.services.marketplace.payments;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.api.base.payloads.InitializedMarketplacePayment;
import ru.pelvovia.app.client.api.services.marketplace.payments.payloads.RegisterPaymentDTO;

public class MarketplacePaymentService extends RemoteService {

    private final MarketplacePaymentApi marketplacePaymentApi;

    public MarketplacePaymentService(MarketplacePaymentApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplacePaymentApi = marketplacePaymentApi;
        // retrofit is not declared in this class, so it is a field inherited from RemoteService
        // that is assigned here.
        this.retrofit = retrofit;
    }

    /**
     * Nothing is sent until the returned Single is subscribed. Success or error is then delivered
     * on the main thread, so subscribers can touch views directly.
     */
    public Single<InitializedMarketplacePayment> initPayment(Long orderId) {
        // Double-brace initialization creates an anonymous subclass of RegisterPaymentDTO whose
        // initializer sets orderId, while source keeps its default.
        return marketplacePaymentApi.initPayment(new RegisterPaymentDTO() {{
            setOrderId(orderId);
        }}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
