/*
 * Room DAO for cached payments of one account. replace swaps an account's rows for a fresh list,
 * and findPaidByAccountId streams the paid ones. replace wraps replaceInTransaction, which
 * PaymentDao_Impl runs inside one transaction so that the delete and the insert commit together.
 */
package ru.pelvovia.app.client.features.payments.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.payments.entities.Payment;

@Dao
public abstract class PaymentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Payment> payments);

    @Query("DELETE FROM payments WHERE account_id = :accountId")
    public abstract void deleteAllByAccountId(Long accountId);

    /**
     * Only completed payments, newest first.
     */
    @Query("SELECT * FROM payments WHERE account_id = :accountId AND status = 'paid' ORDER BY created_at DESC")
    public abstract Flowable<List<Payment>> findPaidByAccountId(Long accountId);

    @Transaction
    public void replaceInTransaction(List<Payment> payments, Long accountId) {
        deleteAllByAccountId(accountId);
        insert(payments);
    }

    public Completable replace(List<Payment> payments, Long accountId) {
        // Nothing runs until the Completable is subscribed; the work then runs on the io
        // scheduler.
        return Completable.fromAction(() -> replaceInTransaction(payments, accountId))
                .subscribeOn(Schedulers.io());
    }
}
