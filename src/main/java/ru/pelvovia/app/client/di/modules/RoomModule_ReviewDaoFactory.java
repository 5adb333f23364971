/*
 * Supplies ReviewDao to the injection graph. get() forwards to the static reviewDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;

/**
 * Calls the module's reviewDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ReviewDaoFactory implements Factory<ReviewDao> {
  private final RoomModule module;

  public RoomModule_ReviewDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ReviewDao get() {
    return reviewDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_ReviewDaoFactory create(RoomModule module) {
    return new RoomModule_ReviewDaoFactory(module);
  }

  public static ReviewDao reviewDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reviewDao());
  }
}
