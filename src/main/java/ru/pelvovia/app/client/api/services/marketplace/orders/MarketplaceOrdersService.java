/*
 * Passes order list, create and delete calls to MarketplaceOrdersApi, each subscribed on the IO
 * scheduler and observed on the Android main thread, so callers only subscribe and handle the
 * result on the UI thread.
 */
package ru.pelvovia.app.client.api.services.marketplace.orders;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Order;

public class MarketplaceOrdersService extends RemoteService {

    private final MarketplaceOrdersApi marketplaceOrdersApi;

    public MarketplaceOrdersService(MarketplaceOrdersApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplaceOrdersApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    public Single<NoodleRestPage<Order>> list(NoodleRestFilter filter) {
        return marketplaceOrdersApi.list(filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request is sent only on subscription, and each subscription sends another PUT, so
     * subscribing twice attempts to create two orders.
     */
    public Single<Order> create(CreateOrderDTO dto) {
        return marketplaceOrdersApi.create(dto).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Order emitted is the one parsed from the DELETE response.
     */
    public Single<Order> delete(Long orderId) {
        return marketplaceOrdersApi.delete(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
