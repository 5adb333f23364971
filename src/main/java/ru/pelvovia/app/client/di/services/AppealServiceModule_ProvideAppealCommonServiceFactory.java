/*
 * Adapts AppealServiceModule.provideAppealCommonService to a Factory. It holds the module and a
 * Provider for the named Retrofit, and each get fetches the Retrofit and delegates to the module
 * method.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.appeals.AppealService;

public final class AppealServiceModule_ProvideAppealCommonServiceFactory implements Factory<AppealService> {
  private final AppealServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppealServiceModule_ProvideAppealCommonServiceFactory(AppealServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppealService get() {
    // The Retrofit is resolved when get is called, not when the factory is built.
    return provideAppealCommonService(module, retrofitProvider.get());
  }

  public static AppealServiceModule_ProvideAppealCommonServiceFactory create(
      AppealServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AppealServiceModule_ProvideAppealCommonServiceFactory(module, retrofitProvider);
  }

  public static AppealService provideAppealCommonService(AppealServiceModule instance,
      Retrofit retrofit) {
    AppealService service = instance.provideAppealCommonService(retrofit);
    // Throws at once if the module method returned null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(service);
  }
}
