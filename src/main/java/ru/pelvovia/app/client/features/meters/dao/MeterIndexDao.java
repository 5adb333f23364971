/*
 * Declares storage of layout indexes for meters per account, where replace clears an account's
 * rows and inserts new ones as one transaction, run off the caller's thread.
 */
package ru.pelvovia.app.client.features.meters.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.meters.entities.MeterIndex;

public abstract class MeterIndexDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(MeterIndex meter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<MeterIndex> indexes);

    @Transaction
    public void replaceInTransaction(List<MeterIndex> meters, Long account_id) {
        // The delete runs before the insert so the account ends up with exactly the given list;
        // with a null account_id the delete matches nothing and rows are only added.
        deleteAllByAccountId(account_id);
        insert(meters);
    }

    public Completable replace(List<MeterIndex> indexes, Long account_id) {
        // Deferred until subscribed, then executed on the io scheduler.
        return Completable.fromAction(() -> replaceInTransaction(indexes, account_id))
                .subscribeOn(Schedulers.io());
    }

    @Query("DELETE FROM meters_indexes WHERE account_id = :account_id")
    public abstract void deleteAllByAccountId(Long account_id);

    @Query("SELECT * FROM meters_indexes WHERE account_id = :account_id")
    public abstract Single<List<MeterIndex>> findByAccountId(Long account_id);

}
