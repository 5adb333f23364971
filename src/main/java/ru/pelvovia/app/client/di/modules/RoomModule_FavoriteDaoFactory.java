/*
 * Supplies FavoriteDao to the injection graph. get() forwards to the static
 * favoriteDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;

/**
 * Calls the module's favoriteDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_FavoriteDaoFactory implements Factory<FavoriteDao> {
  private final RoomModule module;

  public RoomModule_FavoriteDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public FavoriteDao get() {
    return favoriteDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_FavoriteDaoFactory create(RoomModule module) {
    return new RoomModule_FavoriteDaoFactory(module);
  }

  public static FavoriteDao favoriteDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.favoriteDao());
  }
}
