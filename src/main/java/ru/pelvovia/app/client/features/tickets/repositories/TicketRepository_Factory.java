/*
 * Dagger Factory that builds a TicketRepository from a TicketDao provider and a TicketService
 * provider. get() pulls a value from each provider and calls the constructor, so each get() yields
 * a new repository. Whether the DAO and service are shared depends on their providers.
 */
package ru.pelvovia.app.client.features.tickets.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<TicketDao> ticketDaoProvider;

  private final Provider<TicketService> ticketServiceProvider;

  public TicketRepository_Factory(
      Provider<TicketDao> ticketDaoProvider, Provider<TicketService> ticketServiceProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.ticketServiceProvider = ticketServiceProvider;
  }

  @Override
  public TicketRepository get() {
    // The DAO is fetched before the service, matching the constructor's parameter order.
    return newInstance(ticketDaoProvider.get(), ticketServiceProvider.get());
  }

  public static TicketRepository_Factory create(
      Provider<TicketDao> ticketDaoProvider, Provider<TicketService> ticketServiceProvider) {
    return new TicketRepository_Factory(ticketDaoProvider, ticketServiceProvider);
  }

  public static TicketRepository newInstance(TicketDao ticketDao, TicketService ticketService) {
    return new TicketRepository(ticketDao, ticketService);
  }
}
