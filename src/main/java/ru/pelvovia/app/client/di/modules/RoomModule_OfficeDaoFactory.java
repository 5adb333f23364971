/*
 * Supplies OfficeDao to the injection graph. get() forwards to the static officeDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.company.dao.OfficeDao;

/**
 * Calls the module's officeDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_OfficeDaoFactory implements Factory<OfficeDao> {
  private final RoomModule module;

  public RoomModule_OfficeDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public OfficeDao get() {
    return officeDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_OfficeDaoFactory create(RoomModule module) {
    return new RoomModule_OfficeDaoFactory(module);
  }

  public static OfficeDao officeDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.officeDao());
  }
}
