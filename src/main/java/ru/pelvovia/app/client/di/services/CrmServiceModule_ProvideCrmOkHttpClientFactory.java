/*
 * Adapts CrmServiceModule.provideCrmOkHttpClient to a Factory; it keeps the module and a context
 * Provider, and each get resolves the context and asks the module for a client.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CrmServiceModule_ProvideCrmOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CrmServiceModule module;

  private final Provider<Context> contextProvider;

  public CrmServiceModule_ProvideCrmOkHttpClientFactory(CrmServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Only the context is needed, because the CRM client is not built on the shared base client.
    return provideCrmOkHttpClient(module, contextProvider.get());
  }

  public static CrmServiceModule_ProvideCrmOkHttpClientFactory create(CrmServiceModule module,
      Provider<Context> contextProvider) {
    return new CrmServiceModule_ProvideCrmOkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideCrmOkHttpClient(CrmServiceModule instance, Context context) {
    OkHttpClient client = instance.provideCrmOkHttpClient(context);
    // Throws at once if the module returned null instead of a client.
    return Preconditions.checkNotNullFromProvides(client);
  }
}
