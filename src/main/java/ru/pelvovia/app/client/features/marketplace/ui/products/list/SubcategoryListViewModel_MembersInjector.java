/*
 * Assigns the five @Inject fields of SubcategoryListViewModel from Dagger providers. create builds
 * an injector that holds one provider per field. On every call, injectMembers asks each provider
 * for a value in field order and hands it to the matching static setter. The static setters can
 * also be called directly with a ready value. They write the protected fields straight, which
 * relies on this class sharing the view model's package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

public final class SubcategoryListViewModel_MembersInjector implements MembersInjector<SubcategoryListViewModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call takes a fresh get(); whether
   * that yields a shared instance depends on how the provider is scoped.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SubcategoryListViewModel_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.marketplaceCategoriesServiceProvider = marketplaceCategoriesServiceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  /**
   * Each provider has a distinct type, so the type system checks that the arguments come in the
   * order the constructor expects.
   */
  public static MembersInjector<SubcategoryListViewModel> create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SubcategoryListViewModel_MembersInjector(productRepositoryProvider, marketplaceProductServiceProvider, categoryRepositoryProvider, marketplaceCategoriesServiceProvider, favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(SubcategoryListViewModel instance) {
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectMarketplaceCategoriesService(instance, marketplaceCategoriesServiceProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Plain field writes; the fields are protected, so this works only from the view model's package
   * or its subclasses.
   */
  public static void injectProductRepository(SubcategoryListViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectMarketplaceProductService(SubcategoryListViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  public static void injectCategoryRepository(SubcategoryListViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectMarketplaceCategoriesService(SubcategoryListViewModel instance,
      MarketplaceCategoriesService marketplaceCategoriesService) {
    instance.marketplaceCategoriesService = marketplaceCategoriesService;
  }

  public static void injectFavoritesRepository(SubcategoryListViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
