/*
 * Dagger factory for the TicketService binding. get() obtains the Retrofit from its provider and
 * passes it, with the held TicketServiceModule, to the static provideTicketCommonService. That
 * helper calls the module method and throws via checkNotNullFromProvides if the method returns
 * null. The factory caches nothing itself, so reuse as a singleton depends on how Dagger wraps it.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.tickets.TicketService;

public final class TicketServiceModule_ProvideTicketCommonServiceFactory implements Factory<TicketService> {
  private final TicketServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TicketServiceModule_ProvideTicketCommonServiceFactory(TicketServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketService get() {
    return provideTicketCommonService(module, retrofitProvider.get());
  }

  public static TicketServiceModule_ProvideTicketCommonServiceFactory create(
      TicketServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketServiceModule_ProvideTicketCommonServiceFactory(module, retrofitProvider);
  }

  public static TicketService provideTicketCommonService(TicketServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketCommonService(retrofit));
  }
}
