/*
 * Room data access for a company's offices. It offers single and list inserts, lookups by office
 * id or by company id, and a replace that swaps a company's whole office list. replace runs
 * replaceInTransaction on the io scheduler, so the delete and the insert commit together.
 */
package ru.pelvovia.app.client.features.company.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.company.entities.Office;

@Dao
public abstract class OfficeDao {
    /**
     * Uses the default abort-on-conflict strategy, so a duplicate key throws and nothing from the
     * list is kept.
     */
    @Insert
    public abstract void insert(List<Office> offices);

    @Insert
    public abstract Completable insert(Office office);

    @Query("DELETE FROM offices WHERE company_id = :companyId")
    public abstract void deleteAllByCompanyId(Long companyId);

    @Query("SELECT * FROM offices WHERE id = :id LIMIT 1")
    public abstract Flowable<Office> findById(Long id);

    @Query("SELECT * FROM offices WHERE company_id = :id")
    public abstract Flowable<List<Office>> findByCompanyId(Long id);

    @Transaction
    public void replaceInTransaction(List<Office> offices, Long companyId) {
        // The delete runs first, then the insert. Both are in one transaction, so a failed insert
        // also undoes the delete. An empty list leaves the company with no offices.
        deleteAllByCompanyId(companyId);
        insert(offices);
    }

    public Completable replace(List<Office> offices, Long companyId) {
        return Completable.fromAction(() -> replaceInTransaction(offices, companyId)).subscribeOn(Schedulers.io());
    }
}
