/*
 * Dagger factory for the StorageCommonService bound by StorageServiceModule. Each get() fetches a
 * Retrofit from its provider and hands it to the module's provideStorageCommonService through the
 * static helper. It returns the service only after checkNotNullFromProvides has rejected a null
 * result.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.storage.StorageCommonService;

public final class StorageServiceModule_ProvideStorageCommonServiceFactory implements Factory<StorageCommonService> {
  private final StorageServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StorageServiceModule_ProvideStorageCommonServiceFactory(StorageServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorageCommonService get() {
    // The Retrofit is requested first, so a failure while building it surfaces before the module
    // method runs.
    return provideStorageCommonService(module, retrofitProvider.get());
  }

  public static StorageServiceModule_ProvideStorageCommonServiceFactory create(
      StorageServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new StorageServiceModule_ProvideStorageCommonServiceFactory(module, retrofitProvider);
  }

  public static StorageCommonService provideStorageCommonService(StorageServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageCommonService(retrofit));
  }
}
