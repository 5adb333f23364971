/*
 * Supplies MeterIndexDao to the injection graph. get() forwards to the static
 * meterIndexDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;

/**
 * Calls the module's meterIndexDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_MeterIndexDaoFactory implements Factory<MeterIndexDao> {
  private final RoomModule module;

  public RoomModule_MeterIndexDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MeterIndexDao get() {
    return meterIndexDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_MeterIndexDaoFactory create(RoomModule module) {
    return new RoomModule_MeterIndexDaoFactory(module);
  }

  public static MeterIndexDao meterIndexDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.meterIndexDao());
  }
}
