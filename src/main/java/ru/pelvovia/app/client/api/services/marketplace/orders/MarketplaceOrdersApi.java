/*
 * Retrofit endpoints for orders: a filtered POST to orders lists a page, PUT to orders creates one
 * from a CreateOrderDTO, and DELETE removes one by id.
 */
package ru.pelvovia.app.client.api.services.marketplace.orders;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderDTO;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.marketplace.entities.Order;

public interface MarketplaceOrdersApi {

    @POST("orders")
    Single<NoodleRestPage<Order>> list(@Body NoodleRestFilter filter);

    @PUT("orders")
    Single<Order> create(@Body CreateOrderDTO createOrderDTO);

    /**
     * The id fills the {id} segment and the response is parsed as an Order.
     */
    @DELETE("orders/{id}")
    Single<Order> delete(@Path("id") Long orderId);

}
