/*
 * Exposes CrmServiceModule.provideCrmVersionService as a Factory: the module instance and a
 * Provider for the CRM Retrofit are stored, and get resolves the Retrofit and delegates.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;

public final class CrmServiceModule_ProvideCrmVersionServiceFactory implements Factory<CrmVersionService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideCrmVersionServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmVersionService get() {
    // The Retrofit is looked up on every call, so this class itself caches nothing.
    return provideCrmVersionService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideCrmVersionServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideCrmVersionServiceFactory(module, retrofitProvider);
  }

  public static CrmVersionService provideCrmVersionService(CrmServiceModule instance,
      Retrofit retrofit) {
    CrmVersionService service = instance.provideCrmVersionService(retrofit);
    // Throws at once if the module returned null, instead of passing a null service to callers.
    return Preconditions.checkNotNullFromProvides(service);
  }
}
