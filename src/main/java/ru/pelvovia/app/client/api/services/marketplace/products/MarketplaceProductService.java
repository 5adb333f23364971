/*
 * Wraps MarketplaceProductApi with one method per endpoint and passes arguments through unchanged.
 * Every method returns a cold Rx type, so nothing is sent until subscription. Each subscription
 * then issues a fresh request on RxJava's io scheduler and delivers results or errors on the
 * Android main thread.
 */
package ru.pelvovia.app.client.api.services.marketplace.products;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.api.services.marketplace.products.payloads.ProductAppealMutatorDTO;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public class MarketplaceProductService extends RemoteService {

    private final MarketplaceProductApi marketplaceProductApi;

    /**
     * The parameter is stored as the product API, and retrofit fills the field inherited from
     * RemoteService.
     */
    public MarketplaceProductService(MarketplaceProductApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplaceProductApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    /**
     * Returns a single page of products matching the filter, so resubscribing or retrying repeats
     * the POST.
     */
    public Single<NoodleRestPage<Product>> list(NoodleRestFilter payload) {
        return marketplaceProductApi.list(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Review listing, where the filter decides which reviews and which page are returned.
     */
    public Single<NoodleRestPage<Review>> listReviews(NoodleRestFilter payload) {
        return marketplaceProductApi.listReviews(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the Review object the server returns for the PUT, not the payload that was sent.
     */
    public Single<Review> addReview(ReviewMutatorDTO payload) {
        return marketplaceProductApi.addReview(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Completes with no value on success. A non-2xx HTTP status arrives as onError on the main
     * thread.
     */
    public Completable addAppeal(Long parentId, ProductAppealMutatorDTO payload) {
        return marketplaceProductApi.addAppeal(parentId, payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
