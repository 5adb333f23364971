/*
 * Dagger factory for CrmCompanyService that holds providers for its two dependencies. Each get()
 * call asks both providers for a value and constructs a new service, so this factory caches
 * nothing. create() builds the factory, and newInstance() calls the constructor directly.
 */
package ru.pelvovia.app.client.api.services.crm.companies;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CrmCompanyService_Factory implements Factory<CrmCompanyService> {
  private final Provider<CrmCompanyApi> apiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CrmCompanyService_Factory(Provider<CrmCompanyApi> apiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmCompanyService get() {
    return newInstance(apiProvider.get(), retrofitProvider.get());
  }

  public static CrmCompanyService_Factory create(Provider<CrmCompanyApi> apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CrmCompanyService_Factory(apiProvider, retrofitProvider);
  }

  public static CrmCompanyService newInstance(CrmCompanyApi api, Retrofit retrofit) {
    return new CrmCompanyService(api, retrofit);
  }
}
