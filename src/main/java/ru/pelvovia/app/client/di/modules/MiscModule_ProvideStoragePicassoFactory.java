/*
 * Builds a Picasso instance through the module from a Context and an OkHttpClient, each taken from
 * its own Provider when get() runs. Neither provider is read in the constructor, so creating this
 * factory creates neither dependency. The factory keeps no instance, so repeated get() calls ask
 * both providers and call the module again.
 */
package ru.pelvovia.app.client.di.modules;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MiscModule_ProvideStoragePicassoFactory implements Factory<Picasso> {
  private final MiscModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MiscModule_ProvideStoragePicassoFactory(MiscModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // OkHttpClient provider.
    return provideStoragePicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static MiscModule_ProvideStoragePicassoFactory create(MiscModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new MiscModule_ProvideStoragePicassoFactory(module, contextProvider, clientProvider);
  }

  /**
   * A null result from provideStoragePicasso ends in NullPointerException instead of entering the
   * graph.
   */
  public static Picasso provideStoragePicasso(MiscModule instance, Context context,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoragePicasso(context, client));
  }
}
