/*
 * Retrofit interface for product endpoints. It covers filtered listing of products and of reviews,
 * sent as POST bodies, and adding a review via PUT. It also adds an appeal to a single product,
 * with that product's id placed in the path.
 */
package ru.pelvovia.app.client.api.services.marketplace.products;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.marketplace.products.payloads.ProductAppealMutatorDTO;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public interface MarketplaceProductApi {

    @POST("products")
    Single<NoodleRestPage<Product>> list(@Body NoodleRestFilter filter);

    @POST("products/reviews")
    Single<NoodleRestPage<Review>> listReviews(@Body NoodleRestFilter filter);

    /**
     * Shares its path with listReviews, so only the HTTP method tells the two calls apart.
     */
    @PUT("products/reviews")
    Single<Review> addReview(@Body ReviewMutatorDTO payload);

    /**
     * {id} is replaced by parentId. Completable signals only success or failure and discards any
     * response body.
     */
    @PUT("products/{id}/appeals")
    Completable addAppeal(@Path("id") Long parentId, @Body ProductAppealMutatorDTO payload);

}
