/*
 * Supplies TicketDao to the injection graph. get() forwards to the static ticketDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

/**
 * Calls the module's ticketDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_TicketDaoFactory implements Factory<TicketDao> {
  private final RoomModule module;

  public RoomModule_TicketDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public TicketDao get() {
    return ticketDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_TicketDaoFactory create(RoomModule module) {
    return new RoomModule_TicketDaoFactory(module);
  }

  public static TicketDao ticketDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketDao());
  }
}
