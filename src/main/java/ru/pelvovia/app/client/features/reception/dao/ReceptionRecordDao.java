/*
 * Room DAO for reception records, which are grouped by account. Inserts replace rows that
 * conflict. Reads return a stream for one account. replace() swaps all of an account's rows at
 * once on the IO scheduler.
 */
package ru.pelvovia.app.client.features.reception.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

@Dao
public abstract class ReceptionRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(ReceptionRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<ReceptionRecord> receptionRecords);

    @Query("delete from reception_records where account_id = :accountId")
    public abstract void deleteAllByAccountId(Long accountId);

    /**
     * Matches by id across all accounts; no matching rows means no change.
     */
    @Query("update reception_records set status = :status where id = :id")
    public abstract Completable changeStatus(Long id, ReceptionRecordStatus status);

    /**
     * Room emits the list again each time the reception_records table changes.
     */
    @Query("select * from reception_records where account_id = :accountId")
    public abstract Flowable<List<ReceptionRecord>> findByAccountId(Long accountId);

    /**
     * The delete and the insert commit together, so findByAccountId subscribers never see the
     * empty list in between. If the insert fails, the delete is rolled back.
     */
    @Transaction
    public void replaceInTransaction(List<ReceptionRecord> records, Long accountId) {
        deleteAllByAccountId(accountId);
        insert(records);
    }

    public Completable replace(List<ReceptionRecord> records, Long accountId) {
        // fromAction does nothing until something subscribes, and then runs the transaction on an
        // IO thread.
        return Completable.fromAction(() -> replaceInTransaction(records, accountId))
                .subscribeOn(Schedulers.io());
    }
}
