/*
 * Fills the injected fields of an existing CategoryRepository from four providers. injectMembers
 * pulls one value from each provider and passes it to the matching static setter.
 * CategoryRepository_Factory calls the same setters directly, so they are the one place where
 * these fields are written. The setters assign the protected fields directly, which compiles only
 * because this class is in the same package as CategoryRepository.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;

public final class CategoryRepository_MembersInjector implements MembersInjector<CategoryRepository> {
  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider;

  private final Provider<StorageCommonService> storageCommonServiceProvider;

  private final Provider<ProductDao> productDaoProvider;

  public CategoryRepository_MembersInjector(Provider<CategoryDao> categoryDaoProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
    this.marketplaceCategoriesServiceProvider = marketplaceCategoriesServiceProvider;
    this.storageCommonServiceProvider = storageCommonServiceProvider;
    this.productDaoProvider = productDaoProvider;
  }

  public static MembersInjector<CategoryRepository> create(
      Provider<CategoryDao> categoryDaoProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    return new CategoryRepository_MembersInjector(categoryDaoProvider, marketplaceCategoriesServiceProvider, storageCommonServiceProvider, productDaoProvider);
  }

  @Override
  public void injectMembers(CategoryRepository instance) {
    // Each call does a fresh provider lookup, so injecting the same instance twice can replace its
    // dependencies with different objects when the providers are unscoped.
    injectCategoryDao(instance, categoryDaoProvider.get());
    injectMarketplaceCategoriesService(instance, marketplaceCategoriesServiceProvider.get());
    injectStorageCommonService(instance, storageCommonServiceProvider.get());
    injectProductDao(instance, productDaoProvider.get());
  }

  /**
   * Overwrites any earlier value without checks. A null argument is stored as is and surfaces as a
   * NullPointerException the first time CategoryRepository uses categoryDao.
   */
  public static void injectCategoryDao(CategoryRepository instance, CategoryDao categoryDao) {
    instance.categoryDao = categoryDao;
  }

  public static void injectMarketplaceCategoriesService(CategoryRepository instance,
      MarketplaceCategoriesService marketplaceCategoriesService) {
    instance.marketplaceCategoriesService = marketplaceCategoriesService;
  }

  /**
   * The value is stored like the others, though none of the methods of CategoryRepository shown
   * here read storageCommonService or productDao.
   */
  public static void injectStorageCommonService(CategoryRepository instance,
      StorageCommonService storageCommonService) {
    instance.storageCommonService = storageCommonService;
  }

  public static void injectProductDao(CategoryRepository instance, ProductDao productDao) {
    instance.productDao = productDao;
  }
}
