/*
 * Sets the injected ObjectMapper on a FlatPerformersConverter: injectMembers takes a value from
 * the provider on each call and passes it to the static setter, which writes the protected field
 * directly from within the same package.
 */
package ru.pelvovia.app.client.common.converters;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class FlatPerformersConverter_MembersInjector implements MembersInjector<FlatPerformersConverter> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public FlatPerformersConverter_MembersInjector(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<FlatPerformersConverter> create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new FlatPerformersConverter_MembersInjector(objectMapperProvider);
  }

  @Override
  public void injectMembers(FlatPerformersConverter instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * The qualifier matches the field's own, so the same named ObjectMapper binding is used.
   */
  @Named("providedStdObjectMapper")
  public static void injectObjectMapper(FlatPerformersConverter instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
