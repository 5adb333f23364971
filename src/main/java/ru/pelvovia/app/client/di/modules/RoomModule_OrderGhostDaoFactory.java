/*
 * Supplies OrderGhostDao to the injection graph. get() forwards to the static
 * orderGhostDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;

/**
 * Calls the module's orderGhostDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_OrderGhostDaoFactory implements Factory<OrderGhostDao> {
  private final RoomModule module;

  public RoomModule_OrderGhostDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public OrderGhostDao get() {
    return orderGhostDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_OrderGhostDaoFactory create(RoomModule module) {
    return new RoomModule_OrderGhostDaoFactory(module);
  }

  public static OrderGhostDao orderGhostDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderGhostDao());
  }
}
