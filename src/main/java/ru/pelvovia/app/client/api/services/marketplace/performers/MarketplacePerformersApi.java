/*
 * Retrofit interface with one call that POSTs a NoodleRestFilter to performers and returns one
 * NoodleRestPage of Performer as a Single.
 */
package ru.pelvovia.app.client.api.services.marketplace.performers;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public interface MarketplacePerformersApi {

    /**
     * The filter travels as the request body, so this query uses POST.
     */
    @POST("performers")
    Single<NoodleRestPage<Performer>> find(@Body NoodleRestFilter filter);

}
