/*
 * Supplies PassesDao to the injection graph. get() forwards to the static passesDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.safety.dao.PassesDao;

/**
 * Calls the module's passesDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_PassesDaoFactory implements Factory<PassesDao> {
  private final RoomModule module;

  public RoomModule_PassesDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public PassesDao get() {
    return passesDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_PassesDaoFactory create(RoomModule module) {
    return new RoomModule_PassesDaoFactory(module);
  }

  public static PassesDao passesDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.passesDao());
  }
}
