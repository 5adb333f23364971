/*
 * Supplies ReceptionRecordDao to the injection graph. get() forwards to the static
 * receptionRecordDao(RoomModule), which code holding a module can also call directly and get the
 * same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;

/**
 * Calls the module's receptionRecordDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ReceptionRecordDaoFactory implements Factory<ReceptionRecordDao> {
  private final RoomModule module;

  public RoomModule_ReceptionRecordDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ReceptionRecordDao get() {
    return receptionRecordDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_ReceptionRecordDaoFactory create(RoomModule module) {
    return new RoomModule_ReceptionRecordDaoFactory(module);
  }

  public static ReceptionRecordDao receptionRecordDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.receptionRecordDao());
  }
}
