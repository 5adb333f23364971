/*
 * Room data access for the notices one profile can see: rows with the profile's account id, plus
 * company-wide rows whose account_id is NULL and whose company_id is the profile's company.
 * replace deletes exactly that visible set and inserts the new list in one transaction on the io
 * scheduler. Rows that belong to other profiles are left alone.
 */
package ru.pelvovia.app.client.features.notices.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.notices.entities.Notice;

/**
 * A profile sees the notices of its account and those of its company addressed to no account.
 */
@Dao
public abstract class NoticeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Notice> notices);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Notice notice);

    /**
     * Uses the same WHERE as findAllForProfile, so a refresh removes exactly what the list showed;
     * a notice for account 7 of the same company stays when the profile is account 5.
     */
    @Query("DELETE FROM notices WHERE account_id = :accountId OR (account_id IS NULL AND company_id = :companyId)")
    public abstract void deleteAllForProfile(Long accountId, Long companyId);

    /**
     * A null accountId matches no personal rows, so only the company-wide notices of companyId are
     * returned.
     */
    @Query("SELECT * FROM notices WHERE account_id = :accountId OR (account_id IS NULL AND company_id = :companyId) ORDER BY created_at DESC")
    public abstract Flowable<List<Notice>> findAllForProfile(Long accountId, Long companyId);

    @Query("SELECT * FROM notices WHERE id = :id LIMIT 1")
    public abstract Flowable<Notice> get(Long id);

    @Transaction
    public void replaceInTransaction(List<Notice> notices, Long accountId, Long companyId) {
        // If the insert throws, the transaction rolls back the delete as well, and the previous
        // notices stay.
        deleteAllForProfile(accountId, companyId);
        insert(notices);
    }

    public Completable replace(List<Notice> notices, Long accountId, Long companyId) {
        return Completable.fromAction(() -> replaceInTransaction(notices, accountId, companyId))
                .subscribeOn(Schedulers.io());
    }

    public Completable replaceOne(Notice notice) {
        // A single notice is written with REPLACE, and nothing is deleted.
        return Completable.fromAction(() -> insert(notice)).subscribeOn(Schedulers.io());
    }
}
