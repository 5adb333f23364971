/*
 * Adapts AppealServiceModule.provideAppealRetrofitClient to a Factory. It keeps the module and
 * Providers for the named HTTP client and object mapper, and get resolves both and hands them to
 * the module method.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppealServiceModule_ProvideAppealRetrofitClientFactory implements Factory<Retrofit> {
  private final AppealServiceModule module;

  /**
   * Stands for the client qualified provideAppealOkHttpClient, so each get may trigger a fresh
   * build of that unscoped client.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Stands for the mapper qualified providedServiceObjectMapper; this class does not check the
   * qualifier itself.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public AppealServiceModule_ProvideAppealRetrofitClientFactory(AppealServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppealRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static AppealServiceModule_ProvideAppealRetrofitClientFactory create(AppealServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new AppealServiceModule_ProvideAppealRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideAppealRetrofitClient(AppealServiceModule instance, OkHttpClient httpClient,
      ObjectMapper objectMapper) {
    Retrofit retrofit = instance.provideAppealRetrofitClient(httpClient, objectMapper);
    // Throws if the module method returned null, so callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(retrofit);
  }
}
