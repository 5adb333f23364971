/*
 * Retrofit interface that lists customers: a filter is posted as the request body to customers and
 * one page of matching customers is returned.
 */
package ru.pelvovia.app.client.api.services.marketplace.customers;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;

public interface MarketplaceCustomersApi {

    @POST("customers")
    Single<NoodleRestPage<Customer>> list(@Body NoodleRestFilter filter);

}
