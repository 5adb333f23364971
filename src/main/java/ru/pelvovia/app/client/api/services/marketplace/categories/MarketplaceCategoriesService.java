/*
 * Serves category pages from one categories endpoint, with either a root filter from
 * NoodleRestHelper or a caller-built filter, running on the IO scheduler and emitting on the
 * Android main thread.
 */
package ru.pelvovia.app.client.api.services.marketplace.categories;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Category;

public class MarketplaceCategoriesService extends RemoteService {

    private final MarketplaceCategoriesApi marketplaceCategoriesApi;

    public MarketplaceCategoriesService(MarketplaceCategoriesApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplaceCategoriesApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    /**
     * No input is needed; the Single is cold, so no request goes out until it is subscribed.
     */
    public Single<NoodleRestPage<Category>> getRootCategories() {
        return marketplaceCategoriesApi.find(NoodleRestHelper.getFilterByRootCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The filter is passed through unchanged, so which parent is selected depends only on how the
     * caller built it.
     */
    public Single<NoodleRestPage<Category>> getCategoriesByParent(NoodleRestFilter filter) {
        return marketplaceCategoriesApi.find(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
