/*
 * Builds OrderObjectRepository instances. get() calls the empty constructor, then injects all four
 * fields through the static setters of OrderObjectRepository_MembersInjector, calling each
 * provider's get() once. ProductRepository is resolved eagerly here, so building an
 * OrderObjectRepository also obtains a ProductRepository, unlike FavoritesRepository, which holds
 * a provider.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;

public final class OrderObjectRepository_Factory implements Factory<OrderObjectRepository> {
  private final Provider<OrderObjectDao> orderObjectDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<ReviewDao> reviewDaoProvider;

  public OrderObjectRepository_Factory(Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewDao> reviewDaoProvider) {
    this.orderObjectDaoProvider = orderObjectDaoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.reviewDaoProvider = reviewDaoProvider;
  }

  @Override
  public OrderObjectRepository get() {
    OrderObjectRepository instance = newInstance();
    OrderObjectRepository_MembersInjector.injectOrderObjectDao(instance, orderObjectDaoProvider.get());
    // Because resolution is eager, any cost or failure in obtaining ProductRepository happens
    // here, before the instance is returned.
    OrderObjectRepository_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    OrderObjectRepository_MembersInjector.injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    OrderObjectRepository_MembersInjector.injectReviewDao(instance, reviewDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static OrderObjectRepository_Factory create(
      Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewDao> reviewDaoProvider) {
    return new OrderObjectRepository_Factory(orderObjectDaoProvider, productRepositoryProvider, marketplaceProductServiceProvider, reviewDaoProvider);
  }

  /**
   * Returns an instance with all four fields null; it is only ready after every inject call has
   * run.
   */
  public static OrderObjectRepository newInstance() {
    return new OrderObjectRepository();
  }
}
