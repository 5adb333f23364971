/*
 * Builds the CRM Picasso instance through the module from a Context and an OkHttpClient, each
 * fetched from its Provider only when get() runs. The factory holds no instance, so each get()
 * asks both providers again and calls providedCrmPicasso anew. A null result is rejected.
 */
package ru.pelvovia.app.client.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MiscModule_ProvidedCrmPicassoFactory implements Factory<Picasso> {
  private final MiscModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MiscModule_ProvidedCrmPicassoFactory(MiscModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // Arguments are evaluated left to right, so the Context provider is read before the
    // OkHttpClient provider.
    return providedCrmPicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static MiscModule_ProvidedCrmPicassoFactory create(MiscModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new MiscModule_ProvidedCrmPicassoFactory(module, contextProvider, clientProvider);
  }

  /**
   * Static entry point usable without a factory. It throws NullPointerException if the module
   * returns null.
   */
  public static Picasso providedCrmPicasso(MiscModule instance, Context context, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providedCrmPicasso(context, client));
  }
}
