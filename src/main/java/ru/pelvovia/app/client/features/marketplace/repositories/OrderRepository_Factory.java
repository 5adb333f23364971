/*
 * Builds OrderRepository instances. get() creates a bare instance with the no-argument constructor
 * and then fills its six injected fields through the static setters of
 * OrderRepository_MembersInjector. Every get() returns a new instance and asks each provider once,
 * so any sharing of dependencies depends on the providers passed in. create builds the factory
 * from the same six providers.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<OrderObjectDao> orderObjectDaoProvider;

  private final Provider<OrderGhostDao> orderGhostDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceOrdersService> marketplaceOrdersServiceProvider;

  private final Provider<OrderObjectRepository> orderObjectRepositoryProvider;

  public OrderRepository_Factory(Provider<OrderDao> orderDaoProvider,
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
   * Construction and injection happen together here. None of the setters reads another field, so
   * the order of the six calls does not change the result.
   */
  @Override
  public OrderRepository get() {
    OrderRepository instance = newInstance();
    OrderRepository_MembersInjector.injectOrderDao(instance, orderDaoProvider.get());
    OrderRepository_MembersInjector.injectOrderObjectDao(instance, orderObjectDaoProvider.get());
    OrderRepository_MembersInjector.injectOrderGhostDao(instance, orderGhostDaoProvider.get());
    OrderRepository_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    OrderRepository_MembersInjector.injectMarketplaceOrdersService(instance, marketplaceOrdersServiceProvider.get());
    OrderRepository_MembersInjector.injectOrderObjectRepository(instance, orderObjectRepositoryProvider.get());
    return instance;
  }

  public static OrderRepository_Factory create(Provider<OrderDao> orderDaoProvider,
      Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<OrderGhostDao> orderGhostDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceOrdersService> marketplaceOrdersServiceProvider,
      Provider<OrderObjectRepository> orderObjectRepositoryProvider) {
    return new OrderRepository_Factory(orderDaoProvider, orderObjectDaoProvider, orderGhostDaoProvider, productRepositoryProvider, marketplaceOrdersServiceProvider, orderObjectRepositoryProvider);
  }

  /**
   * The instance returned here still has all six fields null. It must go through member injection
   * before any method that uses the DAOs, services or repositories is called.
   */
  public static OrderRepository newInstance() {
    return new OrderRepository();
  }
}
