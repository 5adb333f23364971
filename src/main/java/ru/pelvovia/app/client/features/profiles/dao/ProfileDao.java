/*
 * Room DAO for profiles that builds transactional operations on top of its annotated queries.
 * Replacing a login's profiles deletes that login's rows and then inserts the new list. Saving one
 * profile first clears its stored files, stores its avatar if present, and then writes the
 * profile. The Completable replace methods run these operations on the io scheduler, and the query
 * methods stream their results as Flowables.
 */
package ru.pelvovia.app.client.features.profiles.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

@Dao
public abstract class ProfileDao {

    private final CrmFileDao crmFileDao;

    public ProfileDao(DB database) {
        // The file DAO comes from the same database, so its writes join the transactions below.
        this.crmFileDao = database.fileDao();
    }

    @Transaction
    public void replaceInTransaction(List<Profile> profiles, Long loginId) {
        // Deleting first, in one transaction, drops profiles absent from the new list; with stored
        // profiles 1, 2, 3 and a new list of 2 and 4 carrying that login id, exactly 2 and 4
        // remain, and an empty list leaves none.
        this.deleteAllByLoginId(loginId);
        this.insert(profiles);
    }

    @Transaction
    public void insertInTransaction(Profile profile) {
        // The file writes and the profile write share this transaction, so they commit together or
        // not at all.
        this.crmFileDao.deleteAll(profile);
        if (profile.getAvatar() != null)
            this.crmFileDao.insert(profile.getAvatar());
        this.insert(profile);
    }

    public Completable replace(Profile profile) {
        // Nothing is written until subscription, and then only on an io thread.
        return Completable
            .fromAction(() -> this.insertInTransaction(profile))
            .subscribeOn(Schedulers.io());
    }

    public Completable replace(List<Profile> profiles, Long loginId) {
        return Completable
            .fromAction(() -> this.replaceInTransaction(profiles, loginId))
            .subscribeOn(Schedulers.io());
    }

    /**
     * Streams the whole list again after every change to the profiles table.
     */
    @Query("SELECT * FROM profiles WHERE login_id = :loginId")
    public abstract Flowable<List<Profile>> findAllByLoginId(Long loginId);

    @Query("SELECT * FROM profiles WHERE id = :id LIMIT 1")
    public abstract Flowable<Profile> findById(Long id);

    /**
     * REPLACE overwrites any stored profile that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Profile> profiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Profile profile);

    @Query("DELETE FROM profiles WHERE login_id = :loginId")
    public abstract void deleteAllByLoginId(Long loginId);

}
