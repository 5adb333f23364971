/*
 * Produces an ObjectMapper by handing the module another ObjectMapper, taken from
 * stdMapperProvider, as input to providedServiceObjectMapper. The input mapper is fetched only
 * inside get(), so constructing the factory resolves nothing.
 */
package ru.pelvovia.app.client.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiscModule_ProvidedServiceObjectMapperFactory implements Factory<ObjectMapper> {
  private final MiscModule module;

  private final Provider<ObjectMapper> stdMapperProvider;

  public MiscModule_ProvidedServiceObjectMapperFactory(MiscModule module,
      Provider<ObjectMapper> stdMapperProvider) {
    this.module = module;
    this.stdMapperProvider = stdMapperProvider;
  }

  @Override
  public ObjectMapper get() {
    // Each call reads the provider again and calls the module anew; nothing is cached here.
    return providedServiceObjectMapper(module, stdMapperProvider.get());
  }

  public static MiscModule_ProvidedServiceObjectMapperFactory create(MiscModule module,
      Provider<ObjectMapper> stdMapperProvider) {
    return new MiscModule_ProvidedServiceObjectMapperFactory(module, stdMapperProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException.
   */
  public static ObjectMapper providedServiceObjectMapper(MiscModule instance,
      ObjectMapper stdMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providedServiceObjectMapper(stdMapper));
  }
}
