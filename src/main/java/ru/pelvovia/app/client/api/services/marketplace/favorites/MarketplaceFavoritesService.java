/*
 * Runs favorite lookups and changes on the IO scheduler and delivers results on the Android main
 * thread; Product overloads reduce to the id-based add and remove calls.
 */
package ru.pelvovia.app.client.api.services.marketplace.favorites;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Product;

public class MarketplaceFavoritesService extends RemoteService {

    private final MarketplaceFavoritesApi marketplacePerformersApi;

    public MarketplaceFavoritesService(MarketplaceFavoritesApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplacePerformersApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    public Single<NoodleRestPage<Favorite>> findFavoritesByFilter(NoodleRestFilter filter) {
        return marketplacePerformersApi.find(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each subscription sends its own PUT; the Favorite is emitted on the main thread, and a
     * failed request arrives there as onError.
     */
    public Single<Favorite> addProductToFavorites(Long productId) {
        return marketplacePerformersApi.addToFavorites(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the id is read from the product; a null product throws NullPointerException when this
     * method is called, before any Single exists.
     */
    public Single<Favorite> addProductToFavorites(Product product) {
        return addProductToFavorites(product.getId());
    }

    public Single<Favorite> deleteProductFromFavorites(Long productId) {
        return marketplacePerformersApi.deleteFromFavorites(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same delegation as the add overload: product.getId() is read immediately and the id-based
     * delete does the scheduling.
     */
    public Single<Favorite> deleteProductFromFavorites(Product product) {
        return deleteProductFromFavorites(product.getId());
    }

}
