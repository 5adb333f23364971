/*
 * Exposes CrmServiceModule.provideMeterService as a Factory; get resolves the CRM Retrofit and the
 * module builds the service from it, using two API proxies.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;

public final class CrmServiceModule_ProvideMeterServiceFactory implements Factory<CrmMeterService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideMeterServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmMeterService get() {
    // Every call builds a new service, because this class caches nothing; the singleton scope is
    // applied outside it.
    return provideMeterService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideMeterServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideMeterServiceFactory(module, retrofitProvider);
  }

  public static CrmMeterService provideMeterService(CrmServiceModule instance, Retrofit retrofit) {
    CrmMeterService service = instance.provideMeterService(retrofit);
    // Throws at once if the module returned null instead of a service.
    return Preconditions.checkNotNullFromProvides(service);
  }
}
