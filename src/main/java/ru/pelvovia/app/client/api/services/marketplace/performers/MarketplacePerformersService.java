/*
 * Fetches pages of performers for a filter. The filter is forwarded unchanged to
 * MarketplacePerformersApi, with io-scheduler subscription and main-thread delivery added.
 */
package ru.pelvovia.app.client.api.services.marketplace.performers;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public class MarketplacePerformersService extends RemoteService {

    private final MarketplacePerformersApi marketplacePerformersApi;

    /**
     * Keeps the API proxy and stores the Retrofit instance in the field inherited from
     * RemoteService.
     */
    public MarketplacePerformersService(MarketplacePerformersApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplacePerformersApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    /**
     * Sends whatever filter it is given, so the filter's contents alone decide which performers
     * come back. Each subscription runs the request on the io scheduler and delivers the page on
     * the main thread.
     */
    public Single<NoodleRestPage<Performer>> fetchPerformersById(NoodleRestFilter filter) {
        return marketplacePerformersApi.find(filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
