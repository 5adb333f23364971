/*
 * Serves marketplace reviews from the local database while refreshing them from the network. Each
 * read method starts a separate request that loads reviews, first stores their authors through
 * fetchReviewCustomers and then writes the reviews through ReviewDao. It returns the DAO query,
 * not the network result, subscribed on the io scheduler and observed on the main thread. The
 * refresh subscription's handle is not kept, so disposing the returned stream does not cancel it.
 * appeal is the only write and goes straight to the review service.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewAppealMutatorDTO;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

public class ReviewRepository {
    @Inject
    protected ReviewDao reviewDao;

    @Inject
    protected CustomerDao customerDao;

    @Inject
    protected MarketplaceReviewService marketplaceReviewService;

    @Inject
    protected MarketplaceProductService marketplaceProductService;

    @Inject
    protected MarketplaceCustomersService marketplaceCustomersService;

    @Inject
    public ReviewRepository() {
    }

    /**
     * Collects every review's author id, fetches those customers in one filtered list call and
     * replaces them in CustomerDao. It completes only after they are stored, so reviews written
     * afterwards already have their authors present.
     */
    private Completable fetchReviewCustomers(List<Review> reviews) {
        return marketplaceCustomersService
                .list(NoodleRestHelper.getFilterByEntityIds(Lists.toList(reviews, Review::getAuthorId)))
                .flatMapCompletable(page -> customerDao.replace(page.getContent()));
    }

    /**
     * Reduces a list to its first element; an empty list ends the stream with an Error, which
     * getReviewsById avoids by dropping empty lists before calling this.
     */
    private Flowable<FeignReview> flattenReview(List<FeignReview> reviews) {
        if (reviews.size() > 0) {
            return Flowable.just(reviews.get(0));
        }
        return Flowable.error(new Error("Cannot find any first review"));
    }

    /**
     * With a null limit the request asks for 500 reviews, the local query is unbounded
     * (Long.MAX_VALUE) and replaceCompanyReview receives companyId. With a limit of 5 it requests
     * 5, reads 5 and receives null in place of the id.
     */
    public Flowable<List<FeignReview>> getReviewsByCompanyId(Long companyId, Long limit) {
        marketplaceProductService
                .listReviews(NoodleRestHelper.getEmptyFilter(companyId)
                        .count(limit != null ? limit : 500)
                        .order(order -> order.fields("created_at").by("DESC"))
                ).map(NoodleRestPage::getContent)
                .flatMap(list -> fetchReviewCustomers(list).andThen(Single.just(list)))
                .flatMapCompletable(list -> reviewDao.replaceCompanyReview(list, limit != null ? null : companyId))
                .subscribe();
        // Reads only reviews whose entity type is "product" for this company, capped by the same
        // limit used for the request.
        return reviewDao.findReviewsByCompanyIdAndEntityType(companyId, "product", limit != null ? limit : Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<FeignReview>> getReviewsByCompanyId(Long companyId) {
        return getReviewsByCompanyId(companyId, null);
    }

    /**
     * Same refresh-then-read pattern keyed by a product id: a null limit requests 500, reads
     * without a cap and passes the id to replaceProductReview; a numeric limit passes null
     * instead.
     */
    public Flowable<List<FeignReview>> getReviewsByEntityId(Long id, Long limit) {
        marketplaceProductService
                .listReviews(NoodleRestHelper.getFilterForReview(id)
                        .count(limit != null ? limit : 500)
                        .order(order -> order.fields("created_at").by("DESC"))
                ).map(NoodleRestPage::getContent)
                .flatMap(list -> fetchReviewCustomers(list).andThen(Single.just(list)))
                .flatMapCompletable(list -> reviewDao.replaceProductReview(list, limit != null ? null : id))
                .subscribe();
        return reviewDao.findProductReviewsByProductId(id, limit != null ? limit : Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<FeignReview>> getReviewsByEntityId(Long id) {
        return getReviewsByEntityId(id, null);
    }

    /**
     * Fetches the review, stores its author and then the review, and emits the first stored match.
     * While no row matches, nothing is emitted until a matching review is stored.
     */
    public Flowable<FeignReview> getReviewsById(Long reviewId) {
        // Requests the single review by id; unlike the list methods, this stores it with a plain
        // replace that carries no owning id.
        marketplaceProductService
                .listReviews(NoodleRestHelper.getFilterByEntityId(reviewId))
                .map(NoodleRestPage::getContent)
                .flatMap(list -> fetchReviewCustomers(list).andThen(Single.just(list)))
                .flatMapCompletable(list -> reviewDao.replace(list))
                .subscribe();
        return reviewDao.findProductReviewById(reviewId)
                .filter(list -> !list.isEmpty())
                .flatMap(this::flattenReview)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the appeal comment for the review; nothing is written locally, and errors reach the
     * caller on the main thread.
     */
    public Completable appeal(Long reviewId, String comment) {
        return marketplaceReviewService.addAppeal(reviewId, ReviewAppealMutatorDTO.builder().comment(comment).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
