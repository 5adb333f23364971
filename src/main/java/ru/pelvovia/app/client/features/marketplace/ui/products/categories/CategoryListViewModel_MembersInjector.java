/*
 * Fills the five @Inject fields of CategoryListViewModel from Dagger providers. The constructor
 * and create only store one Provider per dependency; injectMembers asks each provider for a value
 * when it is called and assigns it through the static inject methods. Those static methods write
 * the protected fields directly, which works because this class is in the same package, and they
 * can be called one by one to set a single dependency. The view model's constructor reads
 * categoryRepository and the categories service right after calling inject, so both must be
 * assigned by that point.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryListViewModel_MembersInjector implements MembersInjector<CategoryListViewModel> {
  // Providers are stored instead of values, so each injectMembers call gets a value at that
  // moment; whether it is the same instance each time depends on the provider's scope.
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  // Only stores the providers; none is called here, so building this object creates no dependency.
  public CategoryListViewModel_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceCategoriesServiceProvider = marketplaceCategoriesServiceProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  // Static factory with the same effect as the constructor, giving callers one fixed entry point.
  public static MembersInjector<CategoryListViewModel> create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceCategoriesService> marketplaceCategoriesServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new CategoryListViewModel_MembersInjector(categoryRepositoryProvider, productRepositoryProvider, marketplaceCategoriesServiceProvider, marketplaceProductServiceProvider, favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryListViewModel instance) {
    // Fields are set in declaration order and each get() runs here; if a provider throws, the
    // fields after it stay unassigned.
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceCategoriesService(instance, marketplaceCategoriesServiceProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  // Direct field write with no check, so passing null leaves the view model without a repository.
  public static void injectCategoryRepository(CategoryListViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectProductRepository(CategoryListViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectMarketplaceCategoriesService(CategoryListViewModel instance,
      MarketplaceCategoriesService marketplaceCategoriesService) {
    instance.marketplaceCategoriesService = marketplaceCategoriesService;
  }

  public static void injectMarketplaceProductService(CategoryListViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  public static void injectFavoritesRepository(CategoryListViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
