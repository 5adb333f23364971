/*
 * Builds CrmProfileService instances from two providers: get asks both providers on every call and
 * constructs a new service, newInstance constructs directly from given values, and create only
 * wraps the providers in a factory.
 */
package ru.pelvovia.app.client.api.services.crm.profiles;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmProfileService_Factory implements Factory<CrmProfileService> {
  private final Provider<CrmProfileApi> apiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CrmProfileService_Factory(
      Provider<CrmProfileApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmProfileService get() {
    return newInstance(apiProvider.get(), retrofitProvider.get());
  }

  public static CrmProfileService_Factory create(
      Provider<CrmProfileApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    return new CrmProfileService_Factory(apiProvider, retrofitProvider);
  }

  /**
   * Used by get, and usable by callers that already hold both values and need no providers.
   */
  public static CrmProfileService newInstance(CrmProfileApi api, Retrofit retrofit) {
    return new CrmProfileService(api, retrofit);
  }
}
