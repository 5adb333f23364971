/*
 * Builds CategoryRepository instances for Dagger. get() calls the empty constructor and then fills
 * the four injected fields through the static setters of CategoryRepository_MembersInjector. Each
 * provider's get() is called once per get(), so whether instances share dependencies depends on
 * how those providers are scoped. create only wraps the providers and resolves none of them.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider;

  private final Provider<StorageCommonService> storageCommonServiceProvider;

  private final Provider<ProductDao> productDaoProvider;

  public CategoryRepository_Factory(Provider<CategoryDao> categoryDaoProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
    this.marketplaceCategoriesServiceProvider = marketplaceCategoriesServiceProvider;
    this.storageCommonServiceProvider = storageCommonServiceProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public CategoryRepository get() {
    // newInstance leaves all four fields null, so the object cannot be used until the injection
    // calls below have run.
    CategoryRepository instance = newInstance();
    CategoryRepository_MembersInjector.injectCategoryDao(instance, categoryDaoProvider.get());
    CategoryRepository_MembersInjector.injectMarketplaceCategoriesService(instance, marketplaceCategoriesServiceProvider.get());
    CategoryRepository_MembersInjector.injectStorageCommonService(instance, storageCommonServiceProvider.get());
    CategoryRepository_MembersInjector.injectProductDao(instance, productDaoProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CategoryRepository_Factory create(Provider<CategoryDao> categoryDaoProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<StorageCommonService> storageCommonServiceProvider,
      Provider<ProductDao> productDaoProvider) {
    return new CategoryRepository_Factory(categoryDaoProvider, marketplaceCategoriesServiceProvider, storageCommonServiceProvider, productDaoProvider);
  }

  /**
   * Does construction only. Callers that use this directly must inject the fields themselves, for
   * example with CategoryRepository_MembersInjector.injectMembers.
   */
  public static CategoryRepository newInstance() {
    return new CategoryRepository();
  }
}
