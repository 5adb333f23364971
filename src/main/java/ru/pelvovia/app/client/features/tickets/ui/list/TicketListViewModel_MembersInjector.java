/*
 * Dagger field injector for the list view model. It keeps one provider per injected repository. On
 * injectMembers it asks each provider for an instance and writes it straight into the view model's
 * field. It sits in the same package, so it can assign the protected fields directly. The static
 * inject methods let other code set a single field without building an injector.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

@QualifierMetadata
@DaggerGenerated
public final class TicketListViewModel_MembersInjector implements MembersInjector<TicketListViewModel> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public TicketListViewModel_MembersInjector(Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<TicketListViewModel> create(
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new TicketListViewModel_MembersInjector(ticketRepositoryProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketListViewModel instance) {
    // Takes a value from each provider on every call. Whether that instance is shared or new
    // depends on how the component scopes the binding.
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("ru.pelvovia.app.client.features.tickets.ui.list.TicketListViewModel.ticketRepository")
  public static void injectTicketRepository(TicketListViewModel instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  /**
   * Writes the company repository in the same way, with no null check on the value passed in.
   */
  @InjectedFieldSignature("ru.pelvovia.app.client.features.tickets.ui.list.TicketListViewModel.companyRepository")
  public static void injectCompanyRepository(TicketListViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
