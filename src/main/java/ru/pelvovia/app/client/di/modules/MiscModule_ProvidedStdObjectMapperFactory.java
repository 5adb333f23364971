/*
 * Hands out the ObjectMapper from the module's providedStdObjectMapper, calling it on every get()
 * and refusing a null result.
 */
package ru.pelvovia.app.client.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvidedStdObjectMapperFactory implements Factory<ObjectMapper> {
  private final MiscModule module;

  public MiscModule_ProvidedStdObjectMapperFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return providedStdObjectMapper(module);
  }

  public static MiscModule_ProvidedStdObjectMapperFactory create(MiscModule module) {
    return new MiscModule_ProvidedStdObjectMapperFactory(module);
  }

  /**
   * Static path to the same mapper. A null return from the module ends in NullPointerException, so
   * callers never see null.
   */
  public static ObjectMapper providedStdObjectMapper(MiscModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providedStdObjectMapper());
  }
}
