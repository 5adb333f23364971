/*
 * Declares the Room access contract for the site_settings table: an insert that replaces any row
 * with the same key, returned as a Completable, and a lookup by company that emits a Flowable of
 * the matching row.
 */
package ru.pelvovia.app.client.features.site.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import ru.pelvovia.app.client.features.site.entities.SiteSettings;

@Dao
public abstract class SiteSettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(SiteSettings settings);

    @Query("SELECT * FROM site_settings WHERE company_id = :companyId ")
    public abstract Flowable<SiteSettings> findByCompanyId(Long companyId);

}
