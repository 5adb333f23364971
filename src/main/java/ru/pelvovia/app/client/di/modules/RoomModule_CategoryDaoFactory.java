/*
 * Lets Dagger obtain a CategoryDao by calling RoomModule.categoryDao() on the stored module. The
 * static categoryDao turns a null return into an exception, and get() simply delegates to it on
 * every call.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;

public final class RoomModule_CategoryDaoFactory implements Factory<CategoryDao> {
  private final RoomModule module;

  public RoomModule_CategoryDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CategoryDao get() {
    return categoryDao(module);
  }

  public static RoomModule_CategoryDaoFactory create(RoomModule module) {
    return new RoomModule_CategoryDaoFactory(module);
  }

  public static CategoryDao categoryDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.categoryDao());
  }
}
