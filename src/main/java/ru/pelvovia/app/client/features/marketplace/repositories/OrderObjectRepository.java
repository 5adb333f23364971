/*
 * Posts a product review through the marketplace product service and keeps the local review store
 * in step with the server's answer.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public class OrderObjectRepository {
    @Inject
    protected OrderObjectDao orderObjectDao;
    @Inject
    protected ProductRepository productRepository;
    @Inject
    protected MarketplaceProductService marketplaceProductService;
    @Inject
    protected ReviewDao reviewDao;

    @Inject
    public OrderObjectRepository() {

    }

    public Single<Review> review(ReviewMutatorDTO reviewMutatorDTO) {
        // The review returned by the server is emitted only after reviewDao.replace completes, so
        // callers see it only once it is stored. A failed write becomes an error instead of a
        // result.
        return this.marketplaceProductService.addReview(reviewMutatorDTO)
                .flatMap(review -> this.reviewDao.replace(review).toSingle(() -> review))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
