/*
 * Supplies NewsDao to the injection graph. get() forwards to the static newsDao(RoomModule), which
 * code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.news.dao.NewsDao;

/**
 * Calls the module's newsDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_NewsDaoFactory implements Factory<NewsDao> {
  private final RoomModule module;

  public RoomModule_NewsDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public NewsDao get() {
    return newsDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_NewsDaoFactory create(RoomModule module) {
    return new RoomModule_NewsDaoFactory(module);
  }

  public static NewsDao newsDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.newsDao());
  }
}
