/*
 * Hands out the module's base OkHttpClient, calling providedBaseHttpClient on every get() and
 * refusing a null result.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MiscModule_ProvidedBaseHttpClientFactory implements Factory<OkHttpClient> {
  private final MiscModule module;

  public MiscModule_ProvidedBaseHttpClientFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providedBaseHttpClient(module);
  }

  public static MiscModule_ProvidedBaseHttpClientFactory create(MiscModule module) {
    return new MiscModule_ProvidedBaseHttpClientFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * of this method never receive null.
   */
  public static OkHttpClient providedBaseHttpClient(MiscModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providedBaseHttpClient());
  }
}
