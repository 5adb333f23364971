/*
 * Sets the single @Inject favorites repository field of MarketplaceViewModel. injectMembers calls
 * the provider once per injection and hands the result to a static setter, which writes the
 * protected field directly.
 */
package ru.pelvovia.app.client.features.marketplace.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;

public final class MarketplaceViewModel_MembersInjector implements MembersInjector<MarketplaceViewModel> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public MarketplaceViewModel_MembersInjector(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  public static MembersInjector<MarketplaceViewModel> create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new MarketplaceViewModel_MembersInjector(favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(MarketplaceViewModel instance) {
    // The provider is asked for an instance only at this point, not when the injector is built.
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  public static void injectFavoritesRepository(MarketplaceViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
