/*
 * Stores and reads one account's receipts through Room, returns reads as Flowables, and offers
 * replace to swap all of an account's receipts for a new list in one step.
 */
package ru.pelvovia.app.client.features.counting.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.counting.entities.Receipt;

@Dao
public abstract class ReceiptDao {
    /**
     * A row that conflicts is overwritten rather than failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Receipt> receipts);

    @Query("DELETE FROM counting_receipts WHERE account_id = :accountId")
    public abstract void deleteAllByAccountId(Long accountId);

    /**
     * Newest period first.
     */
    @Query("SELECT * FROM counting_receipts WHERE account_id = :accountId ORDER BY year DESC, month DESC")
    public abstract Flowable<List<Receipt>> findByAccountId(Long accountId);

    /**
     * There is no ORDER BY, so a period's receipts come in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM counting_receipts WHERE year = :year AND month = :month AND account_id = :accountId")
    public abstract Flowable<List<Receipt>> findByPeriod(Integer year, Integer month, Long accountId);

    /**
     * Running delete then insert as one transaction means readers never see the account emptied,
     * and a failed insert also undoes the delete.
     */
    @Transaction
    public void replaceInTransaction(List<Receipt> receipts, Long accountId) {
        deleteAllByAccountId(accountId);
        insert(receipts);
    }

    /**
     * Nothing runs until subscription, and then the replace runs on the io scheduler, off the
     * calling thread.
     */
    public Completable replace(List<Receipt> receipts, Long accountId) {
        return Completable.fromAction(() -> replaceInTransaction(receipts, accountId))
                .subscribeOn(Schedulers.io());
    }
}
