/*
 * Dagger factory for the storage Retrofit client. get() first pulls an OkHttpClient and then an
 * ObjectMapper from the two stored providers. It passes them to
 * StorageServiceModule.provideStorageRetrofitClient through the static helper, where
 * checkNotNullFromProvides throws if the module returns null, so a Retrofit is never handed out
 * null. create() is a static alternative to the constructor and does nothing beyond storing the
 * module and providers.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class StorageServiceModule_ProvideStorageRetrofitClientFactory implements Factory<Retrofit> {
  private final StorageServiceModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageServiceModule_ProvideStorageRetrofitClientFactory(StorageServiceModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {
    return provideStorageRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
  }

  public static StorageServiceModule_ProvideStorageRetrofitClientFactory create(
      StorageServiceModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageServiceModule_ProvideStorageRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
  }

  public static Retrofit provideStorageRetrofitClient(StorageServiceModule instance,
      OkHttpClient httpClient, ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageRetrofitClient(httpClient, objectMapper));
  }
}
