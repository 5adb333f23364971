/*
 * Supplies MeterValueDao to the injection graph. get() forwards to the static
 * meterValueDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;

/**
 * Calls the module's meterValueDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_MeterValueDaoFactory implements Factory<MeterValueDao> {
  private final RoomModule module;

  public RoomModule_MeterValueDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MeterValueDao get() {
    return meterValueDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_MeterValueDaoFactory create(RoomModule module) {
    return new RoomModule_MeterValueDaoFactory(module);
  }

  public static MeterValueDao meterValueDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.meterValueDao());
  }
}
