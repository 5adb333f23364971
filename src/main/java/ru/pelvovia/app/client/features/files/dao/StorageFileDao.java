/*
 * Declares how storage files are stored and read. It offers a blocking batch upsert, a Completable
 * that runs that upsert on the io scheduler, and a Flowable lookup by a collection of ids.
 */
package ru.pelvovia.app.client.features.files.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

import ru.pelvovia.app.client.features.files.entities.StorageFile;

@Dao
public abstract class StorageFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<StorageFile> files);

    /**
     * Upserts by id; files not in the list stay. Runs on the io scheduler when subscribed.
     */
    public Completable replace(List<StorageFile> files) {
        // Nothing is written until the Completable is subscribed, and each new subscription writes
        // the list again.
        return Completable.fromAction(() -> insert(files)).subscribeOn(Schedulers.io());
    }

    /**
     * The Flowable emits again after every change to storage_files, including each replace.
     */
    @Query("SELECT * FROM storage_files WHERE id IN (:ids)")
    public abstract Flowable<List<StorageFile>> find(Collection<String> ids);
}
