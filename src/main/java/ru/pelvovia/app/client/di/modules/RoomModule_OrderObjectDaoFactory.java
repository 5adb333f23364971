/*
 * Supplies OrderObjectDao to the injection graph. get() forwards to the static
 * orderObjectDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;

/**
 * Calls the module's orderObjectDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_OrderObjectDaoFactory implements Factory<OrderObjectDao> {
  private final RoomModule module;

  public RoomModule_OrderObjectDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public OrderObjectDao get() {
    return orderObjectDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_OrderObjectDaoFactory create(RoomModule module) {
    return new RoomModule_OrderObjectDaoFactory(module);
  }

  public static OrderObjectDao orderObjectDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.orderObjectDao());
  }
}
