/*
 * Declares the Retrofit endpoints for marketplace reviews, each path resolved against the Retrofit
 * base URL. Listing posts a filter and receives one page of reviews, while edit, delete and
 * addAnswer each emit a Review.
 */
package ru.pelvovia.app.client.api.services.marketplace.reviews;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewAppealMutatorDTO;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public interface MarketplaceReviewApi {
    @POST("reviews")
    Flowable<NoodleRestPage<Review>> list (@Body NoodleRestFilter filter);

    /**
     * Editing uses POST on the item path and answering uses PUT on its answers suffix, so verb and
     * suffix together pick the server action.
     */
    @POST("reviews/{id}")
    Flowable<Review> edit (@Path("id") Long id, @Body ReviewMutatorDTO payload);

    @DELETE("reviews/{id}")
    Flowable<Review> delete (@Path("id") Long id);

    /**
     * A Completable carries no body, only completion or an error.
     */
    @PUT("reviews/{id}/appeals")
    Completable addAppeal (@Path("id") Long id, @Body ReviewAppealMutatorDTO payload);

    @PUT("reviews/{id}/answers")
    Flowable<Review> addAnswer (@Path("id") Long id, @Body ReviewMutatorDTO payload);
}
