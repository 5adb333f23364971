/*
 * Writes and reads order ghost rows, each pairing an order id with a status. replace runs the list
 * write on the io scheduler instead of the calling thread, and subclasses provide the queries.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;

public abstract class OrderGhostDao {

    /**
     * A plain insert here; the implementing class wraps this call in a transaction.
     */
    public void replaceInTransaction(final List<OrderGhost> orderGhosts) {
        insert(orderGhosts);
    }

    public Completable replace(final List<OrderGhost> orderGhosts) {
        return Completable.fromAction(() -> replaceInTransaction(orderGhosts))
                .subscribeOn(Schedulers.io());
    }

    public abstract Single<List<OrderGhost>> findOrderGhostsByOrderIdSingle(final List<Long> orderIds);

    public abstract Flowable<List<OrderGhost>> findOrderGhostsByOrderId(final List<Long> orderIds);

    public abstract void deleteAllByOrderIds(final List<Long> orderIds);

    public abstract void insert(final List<OrderGhost> orderGhosts);

}
