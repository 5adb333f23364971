/*
 * Adapts MarketplaceServiceModule.provideMarketplaceRetrofitClient to Dagger's Factory interface.
 * get() resolves an OkHttpClient and an ObjectMapper through two providers and passes both to the
 * module, which builds the marketplace Retrofit. A null result from the module raises
 * NullPointerException.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory implements Factory<Retrofit> {
  private final MarketplaceServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory(
      MarketplaceServiceModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the HTTP client is resolved before the
    // ObjectMapper. A new Retrofit is built on each call, and the module's @Singleton scope is
    // applied by the component around this factory.
    return provideMarketplaceRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory create(
      MarketplaceServiceModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  /**
   * The static path lets a caller supply already resolved dependencies. The not-null check still
   * runs on the module's result.
   */
  public static Retrofit provideMarketplaceRetrofitClient(MarketplaceServiceModule instance,
      OkHttpClient httpClient, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRetrofitClient(httpClient, objectMapper));
  }
}
