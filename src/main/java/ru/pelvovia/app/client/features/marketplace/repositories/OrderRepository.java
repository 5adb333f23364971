/*
 * Keeps the local order tables in step with the marketplace orders service and serves orders to
 * the UI as Rx streams. Server results are written through the DAOs, and reads come back from the
 * DAOs. fetchActualOrders pulls the full order list and has ProductRepository store the products
 * it references. It then removes pending ghost rows for orders that are now payed.
 * getAllExistsOrders, getOrderById, review, create and delete subscribe on io and deliver on the
 * Android main thread.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderDTO;
import ru.pelvovia.app.client.api.services.marketplace.reviews.payloads.ReviewMutatorDTO;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.page.NoodleRestPage;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrderObject;

public class OrderRepository {

    @Inject
    protected OrderDao orderDao;
    @Inject
    protected OrderObjectDao orderObjectDao;
    @Inject
    protected OrderGhostDao orderGhostDao;
    @Inject
    protected ProductRepository productRepository;
    @Inject
    protected MarketplaceOrdersService marketplaceOrdersService;
    @Inject
    protected OrderObjectRepository orderObjectRepository;

    @Inject
    public OrderRepository() {

    }

    /**
     * For each object of each order that carries a review, copies that review's id into reviewId
     * before the orders are stored; objects without a review keep their current reviewId.
     */
    public List<Order> attachReviewIds(List<Order> orders) {

        return Lists.toPeek(orders, order -> Lists.toPeek(order.getObjects(), object -> {

            if (object.getReview() != null)
                object.setReviewId(object.getReview().getId());

        }));
    }

    /**
     * Gathers the product id of every object across all orders into one flat collection, so their
     * products can be fetched before the orders are saved.
     */
    public Collection<Long> extractProductIds(Collection<Order> orders) {
        return Lists.toFlatten(orders, order -> Lists.toList(order.getObjects(), OrderObject::getProductId));
    }

    /**
     * Products are fetched and stored before the orders are replaced. The order replace and the
     * ghost cleanup are merged, so they run side by side. The Completable finishes only when both
     * finish, and an error in either fails the whole refresh.
     */
    public Completable fetchActualOrders() {

        return marketplaceOrdersService.list(NoodleRestHelper.getEmptyFilter())
                .map(NoodleRestPage::getContent)
                .flatMap(orders -> productRepository
                        .fetchProductsByIds(extractProductIds(orders))
                        .andThen(Single.just(orders)))
                .map(this::attachReviewIds)
                .flatMapCompletable(orders -> orderDao
                        .replace(orders)
                        .mergeWith(orderGhostDao
                                .findOrderGhostsByOrderIdSingle(Lists.toList(orders, Order::getId))
                                .flatMapCompletable(orderGhosts -> {

                                    // Only orders that have a ghost and are payed are collected.
                                    // For example, orders 5 (payed) and 6 (not payed), both with
                                    // ghosts, put only 5 into idsForDelete, so the ghost for 6
                                    // stays.
                                    List<Long> idsForDelete = new ArrayList<>();
                                    Map<Long, OrderGhost> orderGhostMap = Lists.toMap(orderGhosts, OrderGhost::getOrderId);
                                    for (Order order : orders) {
                                        OrderGhost orderGhost = orderGhostMap.get(order.getId());
                                        if (orderGhost != null && order.getStatus() == OrderStatus.payed)
                                            idsForDelete.add(order.getId());
                                    }

                                    return Completable
                                            .fromAction(() -> orderGhostDao.deleteAllByOrderIds(idsForDelete))
                                            .subscribeOn(Schedulers.io());

                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())));
    }

    /**
     * The profile id is read from Preferences when this method is called, so the stream stays
     * bound to that profile.
     */
    public Flowable<List<FeignOrder>> getAllExistsOrders() {

        return orderDao.findAllExistsOrders(Preferences.getProfileId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FeignOrder> getOrderById(Long orderId) {

        return orderDao.findOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null object throws at call time, before any Single exists, so the caller gets the
     * exception directly rather than through onError.
     */
    public Single<Review> review(Integer rate, String comment, FeignOrderObject object) {

        if (object == null)
            throw new RuntimeException("Order object cannot be null");

        return review(rate, comment, object.getOrderObject());
    }

    /**
     * The review is saved on the server first and merged into the object through updateReview.
     * That object is replaced locally, and only then is the server's review emitted.
     */
    public Single<Review> review(Integer rate, String comment, OrderObject object) {

        return orderObjectRepository
                .review(ReviewMutatorDTO
                        .builder()
                        .rate(rate)
                        .content(comment)
                        .objectId(object.getId())
                        .build())
                .flatMap(review -> orderObjectDao
                        .replace(Lists.of(object.updateReview(review)), null)
                        .toSingle(() -> review))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Create order, store it locally & load it from the database
     */
    public Single<FeignOrder> create(CreateOrderDTO orderCreator) {

        // The stored order is read back by id, so the caller receives the FeignOrder as the DAO
        // assembles it.
        return marketplaceOrdersService
                .create(orderCreator)
                .flatMap(order -> orderDao.replace(order).andThen(Single.just(order.getId())))
                .flatMap(this::getOrderById)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The local row is deleted using the order the server returns, and only after the server
     * delete succeeds.
     */
    public Completable delete(Long orderId) {

        return marketplaceOrdersService
                .delete(orderId)
                .flatMapCompletable(order -> orderDao.delete(order))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores one ghost for fetchActualOrders to clean up later. No schedulers are applied here, so
     * it runs wherever the caller subscribes.
     */
    public Completable addWaiting(OrderGhost orderGhost) {

        return orderGhostDao.replace(Lists.of(orderGhost));
    }
}
