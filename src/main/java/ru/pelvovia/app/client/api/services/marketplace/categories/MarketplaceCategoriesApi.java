/*
 * Retrofit interface for category lookups: the filter is sent as the body of a POST to categories,
 * and one page of matching categories comes back.
 */
package ru.pelvovia.app.client.api.services.marketplace.categories;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Category;

public interface MarketplaceCategoriesApi {

    @POST("categories")
    Single<NoodleRestPage<Category>> find(@Body NoodleRestFilter filter);

}
