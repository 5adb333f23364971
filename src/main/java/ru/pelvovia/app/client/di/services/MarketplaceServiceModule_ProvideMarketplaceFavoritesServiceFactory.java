/*
 * Adapts MarketplaceServiceModule.provideMarketplaceFavoritesService to Dagger's Factory
 * interface. Each get() resolves the Retrofit dependency and returns the module's
 * MarketplaceFavoritesService, throwing if the module gives back null.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;

public final class MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory implements Factory<MarketplaceFavoritesService> {
  private final MarketplaceServiceModule module;

  /**
   * Held as a Provider so that resolution is deferred until get(). Creating the factory therefore
   * never builds the marketplace Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketplaceFavoritesService get() {
    return provideMarketplaceFavoritesService(module, retrofitProvider.get());
  }

  public static MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory create(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory(module, retrofitProvider);
  }

  public static MarketplaceFavoritesService provideMarketplaceFavoritesService(
      MarketplaceServiceModule instance, Retrofit retrofit) {
    // Static so that a caller already holding a Retrofit can reach the module directly. The null
    // check applies on this path too.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceFavoritesService(retrofit));
  }
}
