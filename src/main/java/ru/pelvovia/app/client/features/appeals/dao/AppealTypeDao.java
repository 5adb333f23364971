/*
 * Room access for appeal types, grouped by company. replace swaps a company's whole set in one
 * transaction on the io scheduler. findByCompanyId streams that company's types together with
 * those that have no company, sorted by name.
 */
package ru.pelvovia.app.client.features.appeals.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.appeals.entities.AppealType;

@Dao
public abstract class AppealTypeDao {

    @Transaction
    public void replaceInTransaction(List<AppealType> appealTypes, Long companyId) {
        // The delete and insert share one transaction, so a failed insert rolls back the delete
        // and the old types stay.
        deleteAllByCompanyId(companyId);
        insert(appealTypes);
    }

    public Completable replace(List<AppealType> appeals, Long companyId) {
        return Completable.fromAction(() -> replaceInTransaction(appeals, companyId))
                .subscribeOn(Schedulers.io());
    }

    @Query("DELETE FROM appeal_types WHERE company_id = :companyId")
    public abstract void deleteAllByCompanyId(Long companyId);

    @Query("SELECT * FROM appeal_types where company_id = :companyId OR company_id IS NULL ORDER BY name ASC")
    public abstract Flowable<List<AppealType>> findByCompanyId(Long companyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<AppealType> appealTypes);
}
