/*
 * Builds FavoritesRepository instances. get() calls the empty constructor, then injects the
 * service and the DAO resolved from their providers. ProductRepository is different: the Provider
 * itself is injected, so no ProductRepository is created while a FavoritesRepository is being
 * built, and FavoritesRepository calls get() on it later.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public FavoritesRepository_Factory(
      Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    this.marketplaceFavoritesServiceProvider = marketplaceFavoritesServiceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public FavoritesRepository get() {
    FavoritesRepository instance = newInstance();
    FavoritesRepository_MembersInjector.injectMarketplaceFavoritesService(instance, marketplaceFavoritesServiceProvider.get());
    // The provider is passed without calling get(). Making this an eager value would also require
    // changing the field type in FavoritesRepository.
    FavoritesRepository_MembersInjector.injectProductRepository(instance, productRepositoryProvider);
    FavoritesRepository_MembersInjector.injectFavoriteDao(instance, favoriteDaoProvider.get());
    return instance;
  }

  public static FavoritesRepository_Factory create(
      Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    return new FavoritesRepository_Factory(marketplaceFavoritesServiceProvider, productRepositoryProvider, favoriteDaoProvider);
  }

  /**
   * Returns an instance with all three fields null; it is only ready after the three inject calls
   * above.
   */
  public static FavoritesRepository newInstance() {
    return new FavoritesRepository();
  }
}
