/*
 * Adapts MarketplaceServiceModule.provideMarketplacePerformersService to Dagger's Factory
 * interface. get() obtains a Retrofit, hands it to the module and returns the resulting
 * MarketplacePerformersService, which is guaranteed non-null or an exception is thrown.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;

public final class MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory implements Factory<MarketplacePerformersService> {
  private final MarketplaceServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketplacePerformersService get() {
    // Each call repeats both the provider lookup and the module call. Reuse of one instance relies
    // on scoping applied around this factory.
    return provideMarketplacePerformersService(module, retrofitProvider.get());
  }

  public static MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory create(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory(module, retrofitProvider);
  }

  /**
   * The module instance is passed explicitly, so this works with any MarketplaceServiceModule,
   * including a subclass.
   */
  public static MarketplacePerformersService provideMarketplacePerformersService(
      MarketplaceServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplacePerformersService(retrofit));
  }
}
