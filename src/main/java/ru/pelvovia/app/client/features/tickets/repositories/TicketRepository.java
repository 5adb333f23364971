/*
 * Combines the remote TicketService with the local TicketDao. Reads start a server fetch that
 * writes into the DAO and return the DAO's stream, so screens are fed from cached rows. Writes
 * call the server first and update the DAO only after the server call completes. DAO streams are
 * subscribed on the io scheduler and delivered on the Android main thread.
 */
package ru.pelvovia.app.client.features.tickets.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public class TicketRepository {
    
    protected TicketDao ticketDao;
    protected TicketService ticketService;
    
    @Inject
    public TicketRepository (
            final TicketDao ticketDao,
            final TicketService ticketService
    ){
        this.ticketDao = ticketDao;
        this.ticketService = ticketService;
    }
    
    
    public Flowable<List<FeignTicket>> getTickets(){
        // Uses the account ID stored in Preferences at the moment of the call.
        return getTickets(Preferences.getAccountId());
    }
    
    
    /**
     * Refreshes the local tickets from the server and returns the cached ones.
     *
     * @return  FeignTicket List
     */
    public Flowable<List<FeignTicket>> getTickets(Long accountId){
        
        // The fetch asks for this account's tickets ordered by id descending, then replaces the
        // account's cached tickets with the page content. It runs on its own subscription,
        // separate from the stream returned below.
        ticketService.getTickets(
                NoodleRestFilter.and((builder) -> {
                    return builder.and("accountId", accountId);
                }).order((order) -> {
                    return order.fields("id").by("DESC");
                })
        ).flatMapCompletable((page) -> {
            return ticketDao.replace(page.getContent(), accountId);
        }).subscribe();
        
        // The caller gets this DAO query, not the server result, so it does not wait on the
        // network.
        return ticketDao.findByAccountId(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        
    }
    
    
    /**
     * @param   id  Ticket ID
     * @return  FeignTicket
     */
    public Flowable<FeignTicket> getTicket(Long id){
        
        // Same pattern for one ticket: the server copy replaces the cached row, while the DAO's
        // stream is what gets returned.
        ticketService.getTicket(id)
                .flatMapCompletable((ticket) -> {
                    return ticketDao.replace(ticket);
                }).subscribe();
        
        return ticketDao.findById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        
    }
    
    
    /////////////////////////////////////////////////////////////////////
    ////////////////        MODIFIERS
    /////////////////////////////////////////////////////////////////////
    
    
    public Completable addTicket(String text, List<String> files){
        // The ticket returned by the server, not the local input, is inserted, so the cached row
        // carries whatever the server filled in. The Completable finishes only after both steps.
        return ticketService.saveTicket(text, files).flatMapCompletable((ticket) -> {
            return ticketDao.insert(ticket)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        });
    }
    
    
    
    /**
     * @param   id  Ticket ID
     */
    public Completable cancelTicket(Long id){
        // andThen runs the DAO status change only if the server cancel completes. A server error
        // skips it and leaves the cached status as it was.
        return ticketService.cancelTicket(id)
                .andThen(ticketDao.changeStatus(id, TicketStatus.canceled)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }
    
    
    /**
     * @param   id      Ticket ID
     * @param   rate    Rate value
     */
    public Completable rateTicket(Long id, Integer rate){
        // Same ordering as cancel: the local rate is written only after the server accepts it.
        return ticketService.rateTicket(id, rate)
                .andThen(ticketDao.rateTicket(id, rate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }
    
}
