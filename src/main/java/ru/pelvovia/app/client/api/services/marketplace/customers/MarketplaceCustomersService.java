/*
 * Exposes a filtered customer listing whose request runs on the IO scheduler and whose page or
 * error is delivered on the Android main thread.
 */
package ru.pelvovia.app.client.api.services.marketplace.customers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;

public class MarketplaceCustomersService extends RemoteService {

    private final MarketplaceCustomersApi marketplaceCustomersApi;

    public MarketplaceCustomersService(MarketplaceCustomersApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplaceCustomersApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    /**
     * Nothing is sent until subscription; each subscription issues a new POST with the same
     * filter, so repeat subscribers cause repeat requests.
     */
    public Single<NoodleRestPage<Customer>> list(NoodleRestFilter filter) {
        return marketplaceCustomersApi.list(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
