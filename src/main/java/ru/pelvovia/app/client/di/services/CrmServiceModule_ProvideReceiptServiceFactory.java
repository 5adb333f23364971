/*
 * Adapts CrmServiceModule.provideReceiptService to Dagger's Factory interface. get() resolves the
 * Retrofit dependency first and then delegates to the module, whose non-null result becomes the
 * CrmReceiptService handed out.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;

public final class CrmServiceModule_ProvideReceiptServiceFactory implements Factory<CrmReceiptService> {
  private final CrmServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CrmServiceModule_ProvideReceiptServiceFactory(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrmReceiptService get() {
    return provideReceiptService(module, retrofitProvider.get());
  }

  public static CrmServiceModule_ProvideReceiptServiceFactory create(CrmServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CrmServiceModule_ProvideReceiptServiceFactory(module, retrofitProvider);
  }

  /**
   * This static entry point lets a caller invoke the module with a Retrofit it has already
   * resolved, skipping the Provider lookup that get() performs.
   */
  public static CrmReceiptService provideReceiptService(CrmServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptService(retrofit));
  }
}
