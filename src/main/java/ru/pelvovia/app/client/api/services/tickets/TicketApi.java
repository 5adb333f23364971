/*
 * Retrofit declaration of the ticket endpoints: a paged search driven by a filter body, cancel and
 * rate actions addressed purely by URL path segments, and creation from a payload. Each returns an
 * RxJava type that performs the request when subscribed.
 */
package ru.pelvovia.app.client.api.services.tickets;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.pelvovia.app.client.api.services.tickets.payloads.SaveTicketPayload;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;

public interface TicketApi {
    @POST("tickets/find")
    Flowable<NoodleRestPage<Ticket>> getTickets(@Body NoodleRestFilter criteria);

    @GET("tickets/cancel/{id}")
    Completable cancelTicket(@Path("id") Long id);

    /**
     * Both values go into the path, so id 42 and rate 5 request tickets/rate/42/5. The result
     * carries no body, only completion or error.
     */
    @GET("tickets/rate/{id}/{rate}")
    Completable rateTicket(@Path("id") Long id, @Path("rate") Integer rate);

    @POST("tickets/create")
    Single<Ticket> saveTicket(@Body SaveTicketPayload payload);
}
