/*
 * Dagger factory for the ticket Retrofit client. get() gathers an OkHttpClient and an ObjectMapper
 * from its providers and passes them, with the stored TicketServiceModule, to the static
 * provideTicketRetrofitClient. That helper calls the module method and throws through
 * checkNotNullFromProvides on a null result. The factory holds no instance, so each get() builds
 * another Retrofit unless the caller caches it, as the module's @Singleton asks.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TicketServiceModule_ProvideTicketRetrofitClientFactory implements Factory<Retrofit> {
  private final TicketServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TicketServiceModule_ProvideTicketRetrofitClientFactory(TicketServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    return provideTicketRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static TicketServiceModule_ProvideTicketRetrofitClientFactory create(
      TicketServiceModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TicketServiceModule_ProvideTicketRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideTicketRetrofitClient(TicketServiceModule instance,
      OkHttpClient httpClient, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketRetrofitClient(httpClient, objectMapper));
  }
}
