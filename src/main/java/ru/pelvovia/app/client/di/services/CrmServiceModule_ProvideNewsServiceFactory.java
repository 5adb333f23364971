/*
 * Exposes CrmServiceModule.provideNewsService as a Factory; each get fetches the CRM Retrofit from
 * its Provider and passes it to the module method.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.news.CrmNewsService;

public final class CrmServiceModule_ProvideNewsServiceFactory implements Factory<CrmNewsService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideNewsServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmNewsService get() {
    // Nothing is cached here, so each call goes back to the module and builds a new service.
    return provideNewsService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideNewsServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideNewsServiceFactory(module, retrofitProvider);
  }

  public static CrmNewsService provideNewsService(CrmServiceModule instance, Retrofit retrofit) {
    CrmNewsService service = instance.provideNewsService(retrofit);
    // Throws at once if the module returned null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(service);
  }
}
