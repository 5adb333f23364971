/*
 * Dagger members injector for Resource: injectMembers asks the provider for a Retrofit on each
 * call and writes it straight into the instance's retrofit field. That field must therefore be
 * visible from this package.
 */
package ru.pelvovia.app.client.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Resource_MembersInjector<T> implements MembersInjector<Resource<T>> {
  private final Provider<Retrofit> retrofitProvider;

  public Resource_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static <T> MembersInjector<Resource<T>> create(Provider<Retrofit> retrofitProvider) {
    return new Resource_MembersInjector<T>(retrofitProvider);
  }

  @Override
  public void injectMembers(Resource<T> instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static <T> void injectRetrofit(Resource<T> instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
