/*
 * Sets the six injected dependencies of an OrderRepository that already exists. injectMembers
 * takes one value from each provider and passes it to the matching static setter. The factory
 * calls the same static setters directly after construction. The setters can write the protected
 * fields because this class shares the repository's package.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;

public final class OrderRepository_MembersInjector implements MembersInjector<OrderRepository> {
  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderObjectDao> orderObjectDaoProvider;

  private final Provider<OrderGhostDao> orderGhostDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceOrdersService> marketplaceOrdersServiceProvider;

  private final Provider<OrderObjectRepository> orderObjectRepositoryProvider;

  public OrderRepository_MembersInjector(Provider<OrderDao> orderDaoProvider,
      Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<OrderGhostDao> orderGhostDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceOrdersService> marketplaceOrdersServiceProvider,
      Provider<OrderObjectRepository> orderObjectRepositoryProvider) {
    this.orderDaoProvider = orderDaoProvider;
    this.orderObjectDaoProvider = orderObjectDaoProvider;
    this.orderGhostDaoProvider = orderGhostDaoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceOrdersServiceProvider = marketplaceOrdersServiceProvider;
    this.orderObjectRepositoryProvider = orderObjectRepositoryProvider;
  }

  /**
   * Builds the injector from the same six providers that the factory takes.
   */
  public static MembersInjector<OrderRepository> create(Provider<OrderDao> orderDaoProvider,
      Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<OrderGhostDao> orderGhostDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceOrdersService> marketplaceOrdersServiceProvider,
      Provider<OrderObjectRepository> orderObjectRepositoryProvider) {
    return new OrderRepository_MembersInjector(orderDaoProvider, orderObjectDaoProvider, orderGhostDaoProvider, productRepositoryProvider, marketplaceOrdersServiceProvider, orderObjectRepositoryProvider);
  }

  /**
   * Calling this again on the same instance overwrites every field with fresh provider values, so
   * the repository keeps only the latest ones.
   */
  @Override
  public void injectMembers(OrderRepository instance) {
    injectOrderDao(instance, orderDaoProvider.get());
    injectOrderObjectDao(instance, orderObjectDaoProvider.get());
    injectOrderGhostDao(instance, orderGhostDaoProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceOrdersService(instance, marketplaceOrdersServiceProvider.get());
    injectOrderObjectRepository(instance, orderObjectRepositoryProvider.get());
  }

  /**
   * Assigns the field as given; getAllExistsOrders, getOrderById, create, delete and
   * fetchActualOrders all read and write through this value.
   */
  public static void injectOrderDao(OrderRepository instance, OrderDao orderDao) {
    instance.orderDao = orderDao;
  }

  /**
   * Assigns the field as given; review(OrderObject) uses it to store the object after its review
   * is saved.
   */
  public static void injectOrderObjectDao(OrderRepository instance,
      OrderObjectDao orderObjectDao) {
    instance.orderObjectDao = orderObjectDao;
  }

  /**
   * Assigns the field as given; fetchActualOrders reads and deletes ghosts through it, and
   * addWaiting writes them.
   */
  public static void injectOrderGhostDao(OrderRepository instance,
      OrderGhostDao orderGhostDao) {
    instance.orderGhostDao = orderGhostDao;
  }

  /**
   * Assigns the field as given; fetchActualOrders uses it to store products before the orders.
   */
  public static void injectProductRepository(OrderRepository instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  /**
   * Assigns the field as given; fetchActualOrders, create and delete call the server through it.
   */
  public static void injectMarketplaceOrdersService(OrderRepository instance,
      MarketplaceOrdersService marketplaceOrdersService) {
    instance.marketplaceOrdersService = marketplaceOrdersService;
  }

  /**
   * Assigns the field as given; review(OrderObject) sends the review to the server through it.
   */
  public static void injectOrderObjectRepository(OrderRepository instance,
      OrderObjectRepository orderObjectRepository) {
    instance.orderObjectRepository = orderObjectRepository;
  }
}
