/*
 * Adapts CrmServiceModule.provideSiteService to Dagger's Factory interface. get() resolves a
 * Retrofit, and the module turns it into a CrmSiteService. A null from the module becomes a
 * NullPointerException.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;

public final class CrmServiceModule_ProvideSiteServiceFactory implements Factory<CrmSiteService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideSiteServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmSiteService get() {
    // No caching happens here. Each call resolves the Retrofit again and invokes the module method
    // again.
    return provideSiteService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideSiteServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideSiteServiceFactory(module, retrofitProvider);
  }

  public static CrmSiteService provideSiteService(CrmServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSiteService(retrofit));
  }
}
