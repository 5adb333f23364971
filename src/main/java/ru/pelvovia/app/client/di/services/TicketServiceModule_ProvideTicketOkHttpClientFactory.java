/*
 * Dagger factory for the ticket OkHttpClient. Each get() asks its providers for a Context and the
 * base OkHttpClient, then runs TicketServiceModule.provideTicketOkHttpClient through the static
 * helper, which rejects a null result with checkNotNullFromProvides. Nothing is cached here and
 * the module method carries no scope, so every get() leads to a new call of the module method.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TicketServiceModule_ProvideTicketOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TicketServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public TicketServiceModule_ProvideTicketOkHttpClientFactory(TicketServiceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideTicketOkHttpClient(module, contextProvider.get(), baseOkHttpClientProvider.get());
  }

  public static TicketServiceModule_ProvideTicketOkHttpClientFactory create(
      TicketServiceModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new TicketServiceModule_ProvideTicketOkHttpClientFactory(module, contextProvider, baseOkHttpClientProvider);
  }

  /**
   * Callable without a factory instance, so the same null check applies wherever the module method
   * is invoked through it.
   */
  public static OkHttpClient provideTicketOkHttpClient(TicketServiceModule instance,
      Context context, OkHttpClient baseOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketOkHttpClient(context, baseOkHttpClient));
  }
}
