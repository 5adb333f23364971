/*
 * Implements Dagger's MembersInjector for TicketRateViewModel. It keeps one provider for the
 * repository and one for the service. On injectMembers it takes a value from each and writes it
 * into the view model's protected fields. The static inject methods each write one field and can
 * be called on their own; they reach the fields directly because they share the view model's
 * package.
 */
package ru.pelvovia.app.client.features.tickets.ui.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public final class TicketRateViewModel_MembersInjector implements MembersInjector<TicketRateViewModel> {
  private final Provider<TicketRepository> repositoryProvider;

  private final Provider<TicketService> serviceProvider;

  public TicketRateViewModel_MembersInjector(Provider<TicketRepository> repositoryProvider,
      Provider<TicketService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TicketRateViewModel> create(
      Provider<TicketRepository> repositoryProvider, Provider<TicketService> serviceProvider) {
    return new TicketRateViewModel_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(TicketRateViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRepository(TicketRateViewModel instance, TicketRepository repository) {
    instance.repository = repository;
  }

  public static void injectService(TicketRateViewModel instance, TicketService service) {
    instance.service = service;
  }
}
