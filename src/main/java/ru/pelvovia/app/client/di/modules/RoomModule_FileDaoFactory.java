/*
 * Supplies CrmFileDao to the injection graph. get() forwards to the static fileDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.files.dao.CrmFileDao;

/**
 * Calls the module's fileDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_FileDaoFactory implements Factory<CrmFileDao> {
  private final RoomModule module;

  public RoomModule_FileDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CrmFileDao get() {
    return fileDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_FileDaoFactory create(RoomModule module) {
    return new RoomModule_FileDaoFactory(module);
  }

  public static CrmFileDao fileDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fileDao());
  }
}
