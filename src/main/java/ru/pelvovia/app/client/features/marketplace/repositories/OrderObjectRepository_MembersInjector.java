/*
 * Fills the four injected fields of an existing OrderObjectRepository. injectMembers resolves
 * every provider at call time and passes each value to its static setter.
 * OrderObjectRepository_Factory calls the same setters after construction, so these setters are
 * the one place the fields are written. They assign the protected fields directly, which depends
 * on this class staying in the package of OrderObjectRepository.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;

public final class OrderObjectRepository_MembersInjector implements MembersInjector<OrderObjectRepository> {
  private final Provider<OrderObjectDao> orderObjectDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<ReviewDao> reviewDaoProvider;

  public OrderObjectRepository_MembersInjector(Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewDao> reviewDaoProvider) {
    this.orderObjectDaoProvider = orderObjectDaoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.reviewDaoProvider = reviewDaoProvider;
  }

  public static MembersInjector<OrderObjectRepository> create(
      Provider<OrderObjectDao> orderObjectDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewDao> reviewDaoProvider) {
    return new OrderObjectRepository_MembersInjector(orderObjectDaoProvider, productRepositoryProvider, marketplaceProductServiceProvider, reviewDaoProvider);
  }

  @Override
  public void injectMembers(OrderObjectRepository instance) {
    // The order of these calls does not matter, because each setter writes one independent field
    // and none of them reads the others.
    injectOrderObjectDao(instance, orderObjectDaoProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectReviewDao(instance, reviewDaoProvider.get());
  }

  public static void injectOrderObjectDao(OrderObjectRepository instance,
      OrderObjectDao orderObjectDao) {
    instance.orderObjectDao = orderObjectDao;
  }

  /**
   * Takes a resolved ProductRepository, not a provider, so the stored instance stays fixed for the
   * repository's lifetime unless this setter is called again.
   */
  public static void injectProductRepository(OrderObjectRepository instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectMarketplaceProductService(OrderObjectRepository instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  /**
   * Must run before review is used, since review writes through reviewDao.
   */
  public static void injectReviewDao(OrderObjectRepository instance, ReviewDao reviewDao) {
    instance.reviewDao = reviewDao;
  }
}
