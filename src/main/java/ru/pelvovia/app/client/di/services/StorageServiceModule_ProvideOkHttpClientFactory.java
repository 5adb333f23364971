/*
 * Dagger factory that yields the OkHttpClient bound by StorageServiceModule.provideOkHttpClient.
 * The constructor and create() only store the module and the two providers. Each get() asks the
 * providers for a Context and a base client and passes them, with the module, to the static
 * provideOkHttpClient, which returns the module's result after checkNotNullFromProvides has thrown
 * on null.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StorageServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final StorageServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public StorageServiceModule_ProvideOkHttpClientFactory(StorageServiceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), baseOkHttpClientProvider.get());
  }

  public static StorageServiceModule_ProvideOkHttpClientFactory create(
      StorageServiceModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new StorageServiceModule_ProvideOkHttpClientFactory(module, contextProvider, baseOkHttpClientProvider);
  }

  /**
   * Static, so the same null-checked call serves get() and any code that already holds the module
   * and its arguments; a module method that returns null fails here instead of being injected.
   */
  public static OkHttpClient provideOkHttpClient(StorageServiceModule instance, Context context,
      OkHttpClient baseOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, baseOkHttpClient));
  }
}
