/*
 * Supplies LoginDao to the injection graph. get() forwards to the static loginDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.profiles.dao.LoginDao;

/**
 * Calls the module's loginDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_LoginDaoFactory implements Factory<LoginDao> {
  private final RoomModule module;

  public RoomModule_LoginDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public LoginDao get() {
    return loginDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_LoginDaoFactory create(RoomModule module) {
    return new RoomModule_LoginDaoFactory(module);
  }

  public static LoginDao loginDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.loginDao());
  }
}
