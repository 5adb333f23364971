/*
 * Exposes CrmServiceModule.provideCompanyService as a Factory: it stores the module instance and a
 * Provider for the CRM Retrofit, and get pulls the Retrofit and then delegates.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;

public final class CrmServiceModule_ProvideCompanyServiceFactory implements Factory<CrmCompanyService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideCompanyServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmCompanyService get() {
    // This class keeps no cache, so the singleton behaviour declared on the module method must
    // come from outside it.
    return provideCompanyService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideCompanyServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideCompanyServiceFactory(module, retrofitProvider);
  }

  public static CrmCompanyService provideCompanyService(CrmServiceModule instance,
      Retrofit retrofit) {
    CrmCompanyService service = instance.provideCompanyService(retrofit);
    // Throws if the module method returned null, since the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(service);
  }
}
