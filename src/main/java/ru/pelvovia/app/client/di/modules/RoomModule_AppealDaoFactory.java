/*
 * Adapts RoomModule.appealDao() to Dagger's Factory. get() delegates to the static appealDao,
 * which calls the module and throws through checkNotNullFromProvides on null. get() does no
 * caching itself.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.appeals.dao.AppealDao;

public final class RoomModule_AppealDaoFactory implements Factory<AppealDao> {
  private final RoomModule module;

  public RoomModule_AppealDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppealDao get() {
    return appealDao(module);
  }

  public static RoomModule_AppealDaoFactory create(RoomModule module) {
    return new RoomModule_AppealDaoFactory(module);
  }

  public static AppealDao appealDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appealDao());
  }
}
