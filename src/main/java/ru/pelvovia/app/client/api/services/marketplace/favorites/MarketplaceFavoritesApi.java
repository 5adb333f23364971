/*
 * Retrofit endpoints for favorites: a filtered POST lists a page, and PUT or DELETE on
 * favorites/product/{product_id} adds or removes one product.
 */
package ru.pelvovia.app.client.api.services.marketplace.favorites;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;

public interface MarketplaceFavoritesApi {

    @POST("favorites")
    Single<NoodleRestPage<Favorite>> find(@Body NoodleRestFilter filter);

    /**
     * The id fills the path segment and no body is sent; the Favorite returned is parsed from the
     * response.
     */
    @PUT("favorites/product/{product_id}")
    Single<Favorite> addToFavorites(@Path("product_id") Long productId);

    @DELETE("favorites/product/{product_id}")
    Single<Favorite> deleteFromFavorites(@Path("product_id") Long productId);

}
