/*
 * Declares the stored readings for each meter: inserts that replace conflicting rows, a delete by
 * meter, and a query that returns a meter's readings newest first by created_at.
 */
package ru.pelvovia.app.client.features.meters.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import ru.pelvovia.app.client.features.meters.entities.MeterValue;

@Dao
public abstract class MeterValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insert(List<MeterValue> values);

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    @Query("DELETE FROM meter_values WHERE meter_id = :meter_id")
    public abstract Completable deleteAllByMeterId(Long meter_id);

    /**
     * The list is re-emitted whenever meter_values changes.
     */
    @Query("SELECT * FROM meter_values WHERE meter_id = :meter_id ORDER BY created_at desc")
    public abstract Flowable<List<MeterValue>> findByMeterId(Long meter_id);

}
