/*
 * Stores safety passes per account, listed with the highest id first, and offers two Completable
 * writers on the io scheduler. The one-argument replace upserts the given passes. The replace with
 * an account id deletes all of that account's passes and inserts the list, in one transaction
 * through replaceInTransaction.
 */
package ru.pelvovia.app.client.features.safety.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.safety.entities.Pass;

@Dao
public abstract class PassesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Pass> passes);

    @Query("DELETE FROM safety_passes WHERE account_id = :accountId")
    public abstract void deleteAllByAccountId(Long accountId);

    @Query("SELECT * FROM safety_passes WHERE id = :id LIMIT 1")
    public abstract Flowable<Pass> findById(Long id);

    @Query("SELECT * FROM safety_passes WHERE account_id = :accountId ORDER BY id DESC")
    public abstract Flowable<List<Pass>> findByAccountId(Long accountId);

    /**
     * The delete runs first so that listed passes of this account are kept. In the reverse order,
     * they would be removed right after being written.
     */
    @Transaction
    public void replaceInTransaction(List<Pass> passes, Long accountId) {
        deleteAllByAccountId(accountId);
        insert(passes);
    }

    /**
     * Upserts the passes by id.
     */
    public Completable replace(List<Pass> passes) {
        return Completable.fromAction(() -> insert(passes)).subscribeOn(Schedulers.io());
    }

    /**
     * The list becomes the account's whole set of passes.
     */
    public Completable replace(List<Pass> passes, Long accountId) {
        return Completable.fromAction(() -> replaceInTransaction(passes, accountId))
                .subscribeOn(Schedulers.io());
    }
}
