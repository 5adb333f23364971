/*
 * Room DAO for tickets and the ticket_performers rows that link each ticket to its users. Reads
 * are Flowables of ticket relations, and writes either return Completables or run on the calling
 * thread. The two replace methods run the transactional helpers on the io scheduler. Each helper
 * writes ticket rows first, then clears and rebuilds each ticket's performer rows from its
 * performers list.
 */
package ru.pelvovia.app.client.features.tickets.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

@Dao
public abstract class TicketDao {

    /**
     * Descending id puts the newest tickets first.
     */
    @Query("SELECT * FROM tickets WHERE account_id = :accountId ORDER BY id DESC")
    public abstract Flowable<List<FeignTicket>> findByAccountId(Long accountId);

    @Query("SELECT * FROM tickets WHERE id = :ticketId")
    public abstract Flowable<FeignTicket> findById(Long ticketId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(Ticket ticket);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Ticket> tickets);

    @Query("DELETE FROM tickets WHERE account_id = :accountId")
    public abstract void deleteAllByAccountId(Long accountId);

    /**
     * Swaps an account's whole ticket set. The delete, inserts and performer rebuild commit
     * together as one transaction.
     */
    @Transaction
    public void replaceInTransaction(List<Ticket> tickets, Long accountId) {
        deleteAllByAccountId(accountId);
        insert(tickets);

        for (Ticket ticket : tickets) {
            List<TicketPerformerCrossRef> performers = ticket.getPerformers();
            // Clearing first leaves the current list as the only source of this ticket's links, so
            // a null or empty list leaves the ticket with no performers.
            flushPerformers(ticket.getId());
            if (performers != null && !performers.isEmpty()) {
                for (TicketPerformerCrossRef performer : performers)
                    addTicketPerformer(ticket.getId(),  performer.getUserId());
            }
        }
    }

    @Transaction
    public void insertInTransaction(Ticket ticket) {
        // blockingAwait runs the insert synchronously inside the transaction, so the ticket row is
        // written before its performers.
        insert(ticket).blockingAwait();

        flushPerformers(ticket.getId());
        List<TicketPerformerCrossRef> performers = ticket.getPerformers();
        if (performers != null && !performers.isEmpty()) {
            for (TicketPerformerCrossRef performer : performers)
                addTicketPerformer(ticket.getId(), performer.getUserId());
        }
    }

    @Query("UPDATE tickets SET rate = :rate WHERE id = :ticketId")
    public abstract Completable rateTicket(Long ticketId, Integer rate);

    public Completable replace(Ticket ticket) {
        // fromAction defers the blocking transaction until subscription, and subscribeOn moves it
        // onto the io scheduler.
        return Completable.fromAction(() -> insertInTransaction(ticket)).subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Ticket> tickets, Long accountId) {
        return Completable.fromAction(() -> replaceInTransaction(tickets, accountId)).subscribeOn(Schedulers.io());
    }

    /**
     * INSERT OR REPLACE lets a repeated user and ticket pair overwrite its row instead of raising
     * a key conflict.
     */
    @Query("INSERT OR REPLACE INTO ticket_performers (ticket_id, user_id) VALUES (:ticketId, :userId)")
    public abstract void addTicketPerformer(Long ticketId, Long userId);

    @Query("DELETE FROM ticket_performers WHERE ticket_id = :ticketId")
    public abstract void flushPerformers(Long ticketId);

    @Query("UPDATE tickets SET status = :status WHERE id = :ticketId")
    public abstract Completable changeStatus(Long ticketId, TicketStatus status);
}
