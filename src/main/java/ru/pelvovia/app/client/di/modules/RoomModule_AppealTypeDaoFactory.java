/*
 * Wraps RoomModule.appealTypeDao() as a Factory. Each get() call reaches the module method through
 * the static appealTypeDao, which rejects a null result with checkNotNullFromProvides. The static
 * form needs no factory instance.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;

public final class RoomModule_AppealTypeDaoFactory implements Factory<AppealTypeDao> {
  private final RoomModule module;

  public RoomModule_AppealTypeDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppealTypeDao get() {
    return appealTypeDao(module);
  }

  public static RoomModule_AppealTypeDaoFactory create(RoomModule module) {
    return new RoomModule_AppealTypeDaoFactory(module);
  }

  public static AppealTypeDao appealTypeDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appealTypeDao());
  }
}
