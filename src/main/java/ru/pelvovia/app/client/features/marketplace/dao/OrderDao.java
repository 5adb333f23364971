/*
 * Stores marketplace orders together with their line objects, and wraps the blocking write path in
 * RxJava Completables that run on the io scheduler. replaceInTransaction sets the order of the
 * writes: optional clearing, then each order's objects through OrderObjectDao, then the orders
 * themselves. Subclasses supply the insert, lookup and delete queries.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;

public abstract class OrderDao {

    /**
     * Obtained from the DB in the constructor; each order's objects are replaced through it before
     * the orders are written.
     */
    protected final OrderObjectDao orderObjectDao;

    public OrderDao(final DB db) {
        orderObjectDao = db.orderObjectDao();
    }

    /**
     * With all true the whole order table is cleared first. An order whose getObjects() is null is
     * skipped by the loop, so its stored objects stay as they are. The orders are inserted last,
     * after all their objects.
     */
    public void replaceInTransaction(final List<Order> orders, final Boolean all) {
        if (all) {
            deleteAll();
        }
        for (final Order order : orders) {
            if (order.getObjects() == null) {
                continue;
            }

            orderObjectDao.replaceInTransaction(order.getObjects(), order.getId());
        }
        insert(orders);
    }


    /**
     * Full sync: all is true, so stored orders missing from the list are removed.
     */
    public Completable replace(final List<Order> orders) {
        return Completable.fromAction(() -> replaceInTransaction(orders, true))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Single upsert: all is false, so every other stored order is kept.
     */
    public Completable replace(final Order order) {
        return Completable.fromAction(() -> replaceInTransaction(Lists.of(order), false))
                .subscribeOn(Schedulers.io());
    }

    public Completable delete(final Order order) {
        return Completable.fromAction(() -> deleteOrder(order))
                .subscribeOn(Schedulers.io());
    }

    public abstract void insert(final List<Order> orders);

    public abstract Completable insert(final Order order);

    public abstract Single<FeignOrder> findOrder(final Long orderId);

    public abstract void deleteAll();

    public abstract void deleteOrder(final Order order);

    public abstract Flowable<List<FeignOrder>> findAllExistsOrders(final Long bookId);
}
