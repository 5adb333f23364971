/*
 * Supplies ProfileDao to the injection graph. get() forwards to the static profileDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;

/**
 * Calls the module's profileDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ProfileDaoFactory implements Factory<ProfileDao> {
  private final RoomModule module;

  public RoomModule_ProfileDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ProfileDao get() {
    return profileDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_ProfileDaoFactory create(RoomModule module) {
    return new RoomModule_ProfileDaoFactory(module);
  }

  public static ProfileDao profileDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.profileDao());
  }
}
