/*
 * Supplies the Context that MiscModule returns to the dependency graph. Each get() asks the module
 * again and checks that the result is not null.
 */
package ru.pelvovia.app.client.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvideContextFactory implements Factory<Context> {
  private final MiscModule module;

  public MiscModule_ProvideContextFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static MiscModule_ProvideContextFactory create(MiscModule module) {
    return new MiscModule_ProvideContextFactory(module);
  }

  /**
   * Static, so callers can reach the module without a factory instance. It throws
   * NullPointerException if provideContext returns null.
   */
  public static Context provideContext(MiscModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
