/*
 * Writes dependencies into the fields of an already constructed ProductRepository. injectMembers
 * resolves five providers in a fixed order and assigns each value with one of the static inject
 * methods. The sixth, the favorites provider, is stored unresolved. ProductRepository_Factory
 * calls the same static methods after creating an instance, so both paths fill the fields
 * identically. The fields are assigned directly, which requires them to be visible from this
 * package and not final.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;

public final class ProductRepository_MembersInjector implements MembersInjector<ProductRepository> {
  private final Provider<ProductDao> productDaoProvider;

  private final Provider<PerformerDao> performerDaoProvider;

  private final Provider<MarketplacePerformersService> marketplacePerformersServiceProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<StorageCommonService> storageCommonServiceProvider;

  /**
   * Stored and passed on as a provider; injectMembers never calls get() on it.
   */
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ProductRepository_MembersInjector(Provider<ProductDao> productDaoProvider,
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

  /**
   * Returns the interface type so callers depend only on MembersInjector; the providers are stored
   * without being resolved.
   */
  public static MembersInjector<ProductRepository> create(
      Provider<ProductDao> productDaoProvider, Provider<PerformerDao> performerDaoProvider,
      Provider<MarketplacePerformersService> marketplacePerformersServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ProductRepository_MembersInjector(productDaoProvider, performerDaoProvider, marketplacePerformersServiceProvider, marketplaceProductServiceProvider, storageCommonServiceProvider, favoritesRepositoryProvider);
  }

  /**
   * Overwrites all six fields on the given instance, including any set earlier, so calling it
   * twice replaces the values with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ProductRepository instance) {
    // The order of these calls fixes the order in which providers are resolved; a provider that
    // fails stops the rest, leaving later fields at their previous values.
    injectProductDao(instance, productDaoProvider.get());
    injectPerformerDao(instance, performerDaoProvider.get());
    injectMarketplacePerformersService(instance, marketplacePerformersServiceProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectStorageCommonService(instance, storageCommonServiceProvider.get());
    // Unlike the others, this assigns the provider object itself, so the repository has to call
    // get() on the field each time it needs the favorites repository.
    injectFavoritesRepository(instance, favoritesRepositoryProvider);
  }

  /**
   * Plain field assignment with no checks; a null argument is stored as null.
   */
  public static void injectProductDao(ProductRepository instance, ProductDao productDao) {
    instance.productDao = productDao;
  }

  /**
   * Same direct assignment as the other setters; nothing is validated or copied.
   */
  public static void injectPerformerDao(ProductRepository instance, PerformerDao performerDao) {
    instance.performerDao = performerDao;
  }

  /**
   * Shared by injectMembers and ProductRepository_Factory.get(), so changing how this field is set
   * changes both paths.
   */
  public static void injectMarketplacePerformersService(ProductRepository instance,
      MarketplacePerformersService marketplacePerformersService) {
    instance.marketplacePerformersService = marketplacePerformersService;
  }

  public static void injectMarketplaceProductService(ProductRepository instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  /**
   * Direct assignment; the storage service is resolved by the caller before this is invoked.
   */
  public static void injectStorageCommonService(ProductRepository instance,
      StorageCommonService storageCommonService) {
    instance.storageCommonService = storageCommonService;
  }

  /**
   * Takes a provider rather than a FavoritesRepository, matching the field's provider type on the
   * repository.
   */
  public static void injectFavoritesRepository(ProductRepository instance,
      Provider<FavoritesRepository> favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
