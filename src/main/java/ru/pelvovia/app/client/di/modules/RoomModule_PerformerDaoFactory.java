/*
 * Supplies PerformerDao to the injection graph. get() forwards to the static
 * performerDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;

/**
 * Calls the module's performerDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_PerformerDaoFactory implements Factory<PerformerDao> {
  private final RoomModule module;

  public RoomModule_PerformerDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public PerformerDao get() {
    return performerDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_PerformerDaoFactory create(RoomModule module) {
    return new RoomModule_PerformerDaoFactory(module);
  }

  public static PerformerDao performerDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.performerDao());
  }
}
