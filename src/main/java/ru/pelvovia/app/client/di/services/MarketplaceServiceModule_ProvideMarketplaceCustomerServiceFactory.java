/*
 * Adapts MarketplaceServiceModule.provideMarketplaceCustomerService to Dagger's Factory interface.
 * The module and a Retrofit provider are stored at construction, and get() combines them to yield
 * a MarketplaceCustomersService that is checked for null.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;

public final class MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory implements Factory<MarketplaceCustomersService> {
  private final MarketplaceServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketplaceCustomersService get() {
    // The provider is resolved before the module is called. If it fails, the module method never
    // runs.
    return provideMarketplaceCustomerService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor. Which Retrofit the provider supplies is decided by whoever
   * calls create, not checked here.
   */
  public static MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory create(
      MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory(module, retrofitProvider);
  }

  public static MarketplaceCustomersService provideMarketplaceCustomerService(
      MarketplaceServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceCustomerService(retrofit));
  }
}
