/*
 * Facade over TicketApi: every method forwards to one endpoint, runs the request on the io
 * scheduler and emits on the Android main thread. Single-ticket lookup reuses the paged search
 * with an id filter rather than a dedicated endpoint. Ticket creation builds its payload from the
 * text and the file list passed in.
 */
package ru.pelvovia.app.client.api.services.tickets;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.tickets.payloads.SaveTicketPayload;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;

public class TicketService extends BaseService {
    private final TicketApi ticketApi;

    public TicketService(TicketApi ticketApi, Retrofit retrofit) {
        this.ticketApi = ticketApi;
        this.retrofit = retrofit;
    }

    public Flowable<NoodleRestPage<Ticket>> getTickets(NoodleRestFilter criteria) {
        return ticketApi.getTickets(criteria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Ticket> getTicket(Long id) {
        // Builds a filter whose only condition is id equal to the given id, so the search is
        // narrowed to that one ticket.
        return ticketApi.getTickets(NoodleRestFilter.and(criteriaBuilder -> {
                    return criteriaBuilder.and("id", id);
                }))
                .map(NoodleRestPage::first)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The text and files are wrapped in a new SaveTicketPayload as given; no local checks are made
     * on either.
     */
    public Single<Ticket> saveTicket(String text, List<String> files) {
        return ticketApi.saveTicket(new SaveTicketPayload(text, files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable cancelTicket(Long id) {
        return ticketApi.cancelTicket(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable rateTicket(Long id, Integer rate) {
        // rate is not range-checked here; the value goes into the URL unchanged.
        return ticketApi.rateTicket(id, rate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
