/*
 * Declares the Room access for a company's reception themes: a bulk delete by company id, a bulk
 * insert that replaces rows on key conflict, and a stream of that company's themes sorted by name
 * that emits again whenever the table changes.
 */
package ru.pelvovia.app.client.features.reception.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;

@Dao
public abstract class ReceptionThemeDao {
    @Query("DELETE FROM reception_themes WHERE company_id = :companyId")
    public abstract Completable deleteAllByCompanyId(Long companyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(List<ReceptionTheme> themes);

    @Query("SELECT * FROM reception_themes WHERE company_id = :companyId ORDER BY name ASC")
    public abstract Flowable<List<ReceptionTheme>> findByCompanyId(Long companyId);
}
