/*
 * Fills both injected fields of a FavoritesListViewModel from two Providers. The constructor and
 * create only store the providers. injectMembers takes one value from each at call time, the
 * repository first and then the service, and passes them to static setters that write the
 * protected fields directly from this package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;

public final class FavoritesListViewModel_MembersInjector implements MembersInjector<FavoritesListViewModel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  public FavoritesListViewModel_MembersInjector(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
  }

  public static MembersInjector<FavoritesListViewModel> create(
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider) {
    // Does the same as calling the constructor and is typed as the MembersInjector interface.
    return new FavoritesListViewModel_MembersInjector(favoritesRepositoryProvider, marketplaceProductServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesListViewModel instance) {
    // The two fields are separate, so the order affects only the order in which the providers are
    // called.
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
  }

  public static void injectFavoritesRepository(FavoritesListViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  /**
   * The static setters let a caller set one field with a value it already has, without going
   * through a provider.
   */
  public static void injectMarketplaceProductService(FavoritesListViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }
}
