/*
 * Fills the three injected fields of an existing FavoritesRepository. injectMembers resolves the
 * service and DAO providers at call time, but stores the ProductRepository provider unresolved,
 * matching the Provider-typed field in FavoritesRepository. The static setters are shared with
 * FavoritesRepository_Factory and write the protected fields directly, which works because both
 * classes are in the same package.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;

public final class FavoritesRepository_MembersInjector implements MembersInjector<FavoritesRepository> {
  private final Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public FavoritesRepository_MembersInjector(
      Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    this.marketplaceFavoritesServiceProvider = marketplaceFavoritesServiceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  public static MembersInjector<FavoritesRepository> create(
      Provider<MarketplaceFavoritesService> marketplaceFavoritesServiceProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FavoriteDao> favoriteDaoProvider) {
    return new FavoritesRepository_MembersInjector(marketplaceFavoritesServiceProvider, productRepositoryProvider, favoriteDaoProvider);
  }

  @Override
  public void injectMembers(FavoritesRepository instance) {
    injectMarketplaceFavoritesService(instance, marketplaceFavoritesServiceProvider.get());
    // There is no get() here: the repository receives the provider and resolves it on each product
    // fetch.
    injectProductRepository(instance, productRepositoryProvider);
    injectFavoriteDao(instance, favoriteDaoProvider.get());
  }

  public static void injectMarketplaceFavoritesService(FavoritesRepository instance,
      MarketplaceFavoritesService marketplaceFavoritesService) {
    instance.marketplaceFavoritesService = marketplaceFavoritesService;
  }

  /**
   * Each call replaces the stored provider; the previous one is dropped without being resolved.
   */
  public static void injectProductRepository(FavoritesRepository instance,
      Provider<ProductRepository> productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectFavoriteDao(FavoritesRepository instance, FavoriteDao favoriteDao) {
    instance.favoriteDao = favoriteDao;
  }
}
