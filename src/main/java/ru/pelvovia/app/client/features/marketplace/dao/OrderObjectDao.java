/*
 * Replaces the line objects of one order. It first deletes the objects stored under the order id,
 * then saves any attached reviews through ReviewDao, then inserts the objects. replace runs these
 * steps on the io scheduler.
 */
package ru.pelvovia.app.client.features.marketplace.dao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

public abstract class OrderObjectDao {
    private final ReviewDao reviewDao;

    public OrderObjectDao(final DB db) {
        reviewDao = db.reviewDao();
    }

    /**
     * A null id skips the delete, so stored objects are overwritten only where their keys collide.
     * ReviewDao is called only when at least one object carries a review. For example, three
     * objects of which one has a review give a one-element review list, then three inserted rows.
     */
    public void replaceInTransaction(final List<OrderObject> objects, final Long id) {
        final ArrayList<Review> reviews = new ArrayList<>();
        if (id != null) {
            deleteAllByOrderId(id);
        }
        for (final OrderObject object : objects) {
            if (object.getReview() != null) {
                reviews.add(object.getReview());
            }
        }
        if (reviews.size() > 0) {
            reviewDao.replaceInTransaction(reviews);
        }
        insert(objects);
    }

    public Completable replace(final List<OrderObject> objects, final Long id) {
        return Completable.fromAction(() -> replaceInTransaction(objects, id))
                .subscribeOn(Schedulers.io());
    }

    public abstract void deleteAllByOrderId(final Long orderId);

    public abstract void insert(final List<OrderObject> orders);

    public abstract Completable insert(final OrderObject order);
}
