/*
 * Implements Dagger's MembersInjector for TicketViewModel. It holds one provider each for the
 * ticket repository, the ticket service and the company repository. injectMembers takes a value
 * from each provider in that order and writes it into the matching protected field. The static
 * inject methods each set a single field, and they reach the fields directly because they share
 * the view model's package.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public final class TicketViewModel_MembersInjector implements MembersInjector<TicketViewModel> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * The providers are only stored here. Values are taken when injectMembers runs, so each
   * injection gets whatever the provider returns at that time.
   */
  public TicketViewModel_MembersInjector(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<TicketViewModel> create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    // The factory does the same as calling the constructor with the same three providers.
    return new TicketViewModel_MembersInjector(ticketRepositoryProvider, ticketServiceProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketViewModel instance) {
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectTicketService(instance, ticketServiceProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  public static void injectTicketRepository(TicketViewModel instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectTicketService(TicketViewModel instance, TicketService ticketService) {
    instance.ticketService = ticketService;
  }

  public static void injectCompanyRepository(TicketViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
