/*
 * Adapts AppealServiceModule.provideAppealOkHttpClient to a Factory. It stores the module plus
 * Providers for the context and the base client, and each get resolves both and delegates to the
 * module method.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppealServiceModule_ProvideAppealOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppealServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the client qualified providedBaseHttpClient in the module; whoever builds this
   * factory picks that binding, and nothing here checks it.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public AppealServiceModule_ProvideAppealOkHttpClientFactory(AppealServiceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are pulled on every call, because nothing in this class caches the result.
    return provideAppealOkHttpClient(module, contextProvider.get(), baseOkHttpClientProvider.get());
  }

  public static AppealServiceModule_ProvideAppealOkHttpClientFactory create(AppealServiceModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new AppealServiceModule_ProvideAppealOkHttpClientFactory(module, contextProvider, baseOkHttpClientProvider);
  }

  public static OkHttpClient provideAppealOkHttpClient(AppealServiceModule instance, Context context,
      OkHttpClient baseOkHttpClient) {
    OkHttpClient client = instance.provideAppealOkHttpClient(context, baseOkHttpClient);
    // A null from the module method turns into an immediate exception instead of a null client
    // reaching Retrofit.
    return Preconditions.checkNotNullFromProvides(client);
  }
}
