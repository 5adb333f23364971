/*
 * Keeps settings rows per group. replace moves the work to the io scheduler and swaps a whole
 * group in one transaction, deleting the group's rows and then inserting the new list. findByGroup
 * streams one group's rows.
 */
package ru.pelvovia.app.client.features.settings.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.settings.entities.Setting;

/**
 * Settings are kept by group: each server settings list replaces its own group.
 */
@Dao
public abstract class SettingDao {
    /**
     * A row whose key is already stored is overwritten, whatever group it had before.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Setting> settings);

    @Query("DELETE FROM settings WHERE `group` = :group")
    public abstract void deleteAllByGroup(String group);

    @Query("SELECT * FROM settings WHERE `group` = :group")
    public abstract Flowable<List<Setting>> findByGroup(String group);

    @Transaction
    public void replaceInTransaction(List<Setting> settings, String group) {
        // The delete comes first so keys missing from the new list disappear. The surrounding
        // transaction commits both steps together.
        deleteAllByGroup(group);
        insert(settings);
    }

    public Completable replace(List<Setting> settings, String group) {
        return Completable.fromAction(() -> replaceInTransaction(settings, group))
                .subscribeOn(Schedulers.io());
    }
}
