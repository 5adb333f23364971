/*
 * Writes customer lists with replace-on-conflict semantics, through a synchronous transactional
 * path and an Rx wrapper around it.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.marketplace.entities.Customer;

@Dao
public abstract class CustomerDao {

    @Insert(onConflict = REPLACE)
    public abstract void insert(final List<Customer> customers);

    @Transaction
    public void replaceInTransaction(final List<Customer> customers) {
        insert(customers);
    }

    /**
     * Deferred: nothing is written until subscription, and then replaceInTransaction runs on an IO
     * scheduler thread.
     */
    public Completable replace(final List<Customer> customers) {
        return Completable.fromAction(() -> replaceInTransaction(customers))
            .subscribeOn(Schedulers.io());
    }
}
