/*
 * Stores safety devices, filtered by one type and a set of providers, and adds two Completable
 * writers that run on the io scheduler. The one-argument replace upserts the given devices and
 * leaves all others alone. The three-argument replace deletes every device of that type and those
 * providers and then inserts the list. It does both steps through replaceInTransaction, so the
 * delete and the insert commit or fail together.
 */
package ru.pelvovia.app.client.features.safety.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceType;

@Dao
public abstract class DevicesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Device> devices);

    @Query("DELETE FROM safety_devices WHERE type = :type AND provider IN (:providers)")
    public abstract void deleteAllByTypeAndProvider(DeviceType type, Set<DeviceProvider> providers);

    @Query("SELECT * FROM safety_devices WHERE id = :id LIMIT 1")
    public abstract Flowable<Device> findById(Long id);

    @Query("SELECT * FROM safety_devices WHERE type = :type AND provider IN (:providers) ORDER BY name ASC")
    public abstract Flowable<List<Device>> findByTypeAndProvider(DeviceType type, Set<DeviceProvider> providers);

    /**
     * The delete must run before the insert. In the reverse order, listed devices that match the
     * type and providers would be deleted right after being written.
     */
    @Transaction
    public void replaceInTransaction(List<Device> devices, DeviceType type, Set<DeviceProvider> providers) {
        deleteAllByTypeAndProvider(type, providers);
        insert(devices);
    }

    /**
     * Upserts the devices by id.
     */
    public Completable replace(List<Device> devices) {
        // fromAction defers the blocking insert until subscription, and subscribeOn moves it off
        // the caller's thread.
        return Completable.fromAction(() -> insert(devices)).subscribeOn(Schedulers.io());
    }

    /**
     * The list becomes the whole set of devices of this type and these providers.
     */
    public Completable replace(List<Device> devices, DeviceType type, Set<DeviceProvider> providers) {
        return Completable.fromAction(() -> replaceInTransaction(devices, type, providers))
                .subscribeOn(Schedulers.io());
    }
}
