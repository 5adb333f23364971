/*
 * Hands out the ObjectMapper from the module's providedCrmObjectMapper, calling it on every get()
 * and refusing a null result.
 */
package ru.pelvovia.app.client.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvidedCrmObjectMapperFactory implements Factory<ObjectMapper> {
  private final MiscModule module;

  public MiscModule_ProvidedCrmObjectMapperFactory(MiscModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return providedCrmObjectMapper(module);
  }

  public static MiscModule_ProvidedCrmObjectMapperFactory create(MiscModule module) {
    return new MiscModule_ProvidedCrmObjectMapperFactory(module);
  }

  /**
   * Static path to the same mapper. A null return from the module ends in NullPointerException, so
   * callers never see null.
   */
  public static ObjectMapper providedCrmObjectMapper(MiscModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providedCrmObjectMapper());
  }
}
