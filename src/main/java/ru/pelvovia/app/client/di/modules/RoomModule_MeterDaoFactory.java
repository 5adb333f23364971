/*
 * Supplies MeterDao to the injection graph. get() forwards to the static meterDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.meters.dao.MeterDao;

/**
 * Calls the module's meterDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_MeterDaoFactory implements Factory<MeterDao> {
  private final RoomModule module;

  public RoomModule_MeterDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MeterDao get() {
    return meterDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_MeterDaoFactory create(RoomModule module) {
    return new RoomModule_MeterDaoFactory(module);
  }

  public static MeterDao meterDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.meterDao());
  }
}
