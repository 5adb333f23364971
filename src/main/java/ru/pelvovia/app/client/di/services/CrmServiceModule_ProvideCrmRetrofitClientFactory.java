/*
 * Adapts CrmServiceModule.provideCrmRetrofitClient to a Factory. It holds the module and Providers
 * for the CRM HTTP client and the CRM object mapper, resolves both on get and passes them to the
 * module method.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CrmServiceModule_ProvideCrmRetrofitClientFactory implements Factory<Retrofit> {
  private final CrmServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Stands for the mapper qualified providedCrmObjectMapper; the qualifier is chosen by the code
   * that builds this factory, not checked here.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public CrmServiceModule_ProvideCrmRetrofitClientFactory(CrmServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves both dependencies and builds a new Retrofit, so the singleton sharing
    // must be applied outside this class.
    return provideCrmRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static CrmServiceModule_ProvideCrmRetrofitClientFactory create(CrmServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new CrmServiceModule_ProvideCrmRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideCrmRetrofitClient(CrmServiceModule instance, OkHttpClient httpClient,
      ObjectMapper objectMapper) {
    Retrofit retrofit = instance.provideCrmRetrofitClient(httpClient, objectMapper);
    // Throws at once if the module returned null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(retrofit);
  }
}
