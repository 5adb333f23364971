/*
 * Supplies OrderDao to the injection graph. get() forwards to the static orderDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;

/**
 * Calls the module's orderDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_OrderDaoFactory implements Factory<OrderDao> {
  private final RoomModule module;

  public RoomModule_OrderDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public OrderDao get() {
    return orderDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_OrderDaoFactory create(RoomModule module) {
    return new RoomModule_OrderDaoFactory(module);
  }

  public static OrderDao orderDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderDao());
  }
}
