/*
 * Supplies StorageFileDao to the injection graph. get() forwards to the static
 * storageFileDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.files.dao.StorageFileDao;

/**
 * Calls the module's storageFileDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_StorageFileDaoFactory implements Factory<StorageFileDao> {
  private final RoomModule module;

  public RoomModule_StorageFileDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public StorageFileDao get() {
    return storageFileDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_StorageFileDaoFactory create(RoomModule module) {
    return new RoomModule_StorageFileDaoFactory(module);
  }

  public static StorageFileDao storageFileDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.storageFileDao());
  }
}
