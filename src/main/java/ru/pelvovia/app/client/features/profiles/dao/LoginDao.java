/*
 * Room access to stored logins: insert writes one login when the returned Completable is
 * subscribed, and findById streams the login with a given id.
 */
package ru.pelvovia.app.client.features.profiles.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import ru.pelvovia.app.client.features.profiles.entities.Login;

@Dao
public interface LoginDao {

    /**
     * REPLACE makes saving a login whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Login login);

    @Query("SELECT * FROM logins WHERE id = :id LIMIT 1")
    Flowable<Login> findById(Long id);
}
