/*
 * Wraps MarketplaceReviewApi so each review call runs its network request on the RxJava IO
 * scheduler and delivers results on the Android main thread. Nothing is sent until a caller
 * subscribes. The Retrofit instance is stored in the field inherited from RemoteService.
 */
package ru.pelvovia.app.client.api.services.marketplace.reviews;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewAppealMutatorDTO;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public class MarketplaceReviewService extends RemoteService {
    private final MarketplaceReviewApi marketplaceReviewApi;

    public MarketplaceReviewService(MarketplaceReviewApi marketplaceReviewApi, Retrofit retrofit) {
        this.marketplaceReviewApi = marketplaceReviewApi;
        this.retrofit = retrofit;
    }

    public Flowable<NoodleRestPage<Review>> list(NoodleRestFilter filter) {
        // subscribeOn moves the blocking HTTP call off the caller's thread, and observeOn hops
        // back so subscribers may touch views; dropping either would block the caller or deliver
        // on an IO thread.
        return marketplaceReviewApi.list(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Review> edit(Long id, ReviewMutatorDTO payload) {
        return marketplaceReviewApi.edit(id, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Review> delete(Long id) {
        return marketplaceReviewApi.delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * parentId is the review id placed in the appeals path, and the result signals only success or
     * error.
     */
    public Completable addAppeal(Long parentId, ReviewAppealMutatorDTO payload) {
        return marketplaceReviewApi.addAppeal(parentId, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
