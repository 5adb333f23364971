/*
 * Room access to the meters table: Flowable reads by account or by id, REPLACE inserts, and
 * deletes. replace wraps replaceInTransaction in a Completable on the io scheduler. The delete of
 * an account's rows and the insert of the new list then run off the main thread in one
 * transaction, which either commits whole or not at all.
 */
package ru.pelvovia.app.client.features.meters.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.meters.entities.Meter;

@Dao
public abstract class MeterDao {
    @Transaction
    @Query("SELECT * FROM meters WHERE account_id = :accountId ORDER BY metric DESC")
    abstract public Flowable<List<Meter>> findByAccountId(final Long accountId);

    @Transaction
    @Query("SELECT * FROM meters WHERE id = :id")
    abstract public Flowable<Meter> findById(final Long id);

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public Completable insert(final Meter meter);

    @Transaction
    @Query("DELETE FROM meters")
    abstract public void deleteAll();

    @Transaction
    @Query("DELETE FROM meters WHERE account_id = :accountId")
    abstract public void deleteAllByAccountId(final Long accountId);

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insert(final List<Meter> meters);

    /**
     * Deleting first means meters missing from the new list are removed, not just left in place.
     * If account 5 holds meters 1, 2 and 3 and the list holds 2 and 4, it ends with 2 and 4.
     */
    @Transaction
    public void replaceInTransaction(final List<Meter> meters, final Long accountId) {
        deleteAllByAccountId(accountId);
        insert(meters);
    }

    /**
     * Nothing runs until the Completable is subscribed, and the work then runs on an io thread.
     */
    public Completable replace(final List<Meter> meters, final Long accountId) {
        return Completable
                .fromAction(() -> this.replaceInTransaction(meters, accountId))
                .subscribeOn(Schedulers.io());
    }
}
