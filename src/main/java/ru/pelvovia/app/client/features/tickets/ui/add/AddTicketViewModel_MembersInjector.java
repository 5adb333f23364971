/*
 * Dagger MembersInjector that fills AddTicketViewModel's injected fields from two providers.
 * injectMembers takes one value from each provider and writes it through the static helpers. Those
 * helpers assign the protected fields directly, so they must stay in the view model's package. It
 * does not build the view model; the instance must already exist.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public final class AddTicketViewModel_MembersInjector
    implements MembersInjector<AddTicketViewModel> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public AddTicketViewModel_MembersInjector(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketService> ticketServiceProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  public static MembersInjector<AddTicketViewModel> create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketService> ticketServiceProvider) {
    return new AddTicketViewModel_MembersInjector(ticketRepositoryProvider, ticketServiceProvider);
  }

  @Override
  public void injectMembers(AddTicketViewModel instance) {
    // Sets the repository first, then the service; each call takes a value from its own provider.
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
  }

  public static void injectTicketRepository(
      AddTicketViewModel instance, TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectTicketService(
      AddTicketViewModel instance, TicketService ticketService) {
    instance.ticketService = ticketService;
  }
}
