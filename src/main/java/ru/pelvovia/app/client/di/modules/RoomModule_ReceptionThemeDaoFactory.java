/*
 * Supplies ReceptionThemeDao to the injection graph. get() forwards to the static
 * receptionThemeDao(RoomModule), which code holding a module can also call directly and get the
 * same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;

/**
 * Calls the module's receptionThemeDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ReceptionThemeDaoFactory implements Factory<ReceptionThemeDao> {
  private final RoomModule module;

  public RoomModule_ReceptionThemeDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ReceptionThemeDao get() {
    return receptionThemeDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_ReceptionThemeDaoFactory create(RoomModule module) {
    return new RoomModule_ReceptionThemeDaoFactory(module);
  }

  public static ReceptionThemeDao receptionThemeDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.receptionThemeDao());
  }
}
