/*
 * Adapts MarketplaceServiceModule.provideMarketplaceCategoriesService to Dagger's Factory
 * interface. get() pulls the marketplace Retrofit through the held provider and asks the module to
 * build a MarketplaceCategoriesService. A null result is rejected.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;

public final class MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory implements Factory<MarketplaceCategoriesService> {
  private final MarketplaceServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketplaceCategoriesService get() {
    // A new service is built on every call. The module method's @Singleton scope is enforced by
    // the component wrapping this factory, not by this class.
    return provideMarketplaceCategoriesService(module, retrofitProvider.get());
  }

  public static MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory create(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory(module, retrofitProvider);
  }

  /**
   * Delegates to the module with an already resolved Retrofit. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static MarketplaceCategoriesService provideMarketplaceCategoriesService(
      MarketplaceServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceCategoriesService(retrofit));
  }
}
