/*
 * Builds ProductRepository objects for the dependency graph. get() creates an empty repository
 * with the no-argument constructor, then fills its six dependencies through the static setters of
 * ProductRepository_MembersInjector. Five dependencies are resolved from their providers at that
 * moment. The favorites dependency is handed over as the provider itself, so the repository
 * resolves it later. Each get() call returns a new instance, while create() only wraps the
 * providers.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  private final Provider<ProductDao> productDaoProvider;

  private final Provider<PerformerDao> performerDaoProvider;

  private final Provider<MarketplacePerformersService> marketplacePerformersServiceProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<StorageCommonService> storageCommonServiceProvider;

  /**
   * Kept as a provider and never resolved in this class; get() passes it through unchanged.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ProductRepository_Factory(Provider<ProductDao> productDaoProvider,
      Provider<PerformerDao> performerDaoProvider,
      Provider<MarketplacePerformersService> marketplacePerformersServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.productDaoProvider = productDaoProvider;
    this.performerDaoProvider = performerDaoProvider;
    this.marketplacePerformersServiceProvider = marketplacePerformersServiceProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.storageCommonServiceProvider = storageCommonServiceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ProductRepository get() {
    // The repository is built empty and filled afterwards, so its constructor must not rely on any
    // injected field, because all six are still unset at that point.
    ProductRepository instance = newInstance();
    // Each provider is asked for its value only when a repository is built. How often the same
    // object comes back is decided by the provider, not here.
    ProductRepository_MembersInjector.injectProductDao(instance, productDaoProvider.get());
    ProductRepository_MembersInjector.injectPerformerDao(instance, performerDaoProvider.get());
    ProductRepository_MembersInjector.injectMarketplacePerformersService(instance, marketplacePerformersServiceProvider.get());
    ProductRepository_MembersInjector.injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    ProductRepository_MembersInjector.injectStorageCommonService(instance, storageCommonServiceProvider.get());
    // The provider itself is passed instead of its value, so no FavoritesRepository is created
    // while this repository is being built.
    ProductRepository_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and resolves none of
   * them.
   */
  public static ProductRepository_Factory create(Provider<ProductDao> productDaoProvider,
      Provider<PerformerDao> performerDaoProvider,
      Provider<MarketplacePerformersService> marketplacePerformersServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ProductRepository_Factory(productDaoProvider, performerDaoProvider, marketplacePerformersServiceProvider, marketplaceProductServiceProvider, storageCommonServiceProvider, favoritesRepositoryProvider);
  }

  /**
   * Returns a repository with every dependency unset; callers that use this directly must inject
   * the fields themselves before use.
   */
  public static ProductRepository newInstance() {
    return new ProductRepository();
  }
}
