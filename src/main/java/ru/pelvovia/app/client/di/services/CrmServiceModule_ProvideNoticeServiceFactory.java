/*
 * Adapts CrmServiceModule.provideNoticeService to Dagger's Factory interface. Each get() takes a
 * Retrofit from the supplied provider and asks the module for a CrmNoticeService. It fails instead
 * of returning null when the module yields none.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;

public final class CrmServiceModule_ProvideNoticeServiceFactory implements Factory<CrmNoticeService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideNoticeServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmNoticeService get() {
    // The provider is queried on every call. Whether the same Retrofit or service is reused
    // therefore depends on how the bindings are scoped, not on this class.
    return provideNoticeService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideNoticeServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideNoticeServiceFactory(module, retrofitProvider);
  }

  public static CrmNoticeService provideNoticeService(CrmServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeService(retrofit));
  }
}
