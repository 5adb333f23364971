/*
 * Supplies ProductDao to the injection graph. get() forwards to the static productDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;

/**
 * Calls the module's productDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ProductDaoFactory implements Factory<ProductDao> {
  private final RoomModule module;

  public RoomModule_ProductDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ProductDao get() {
    return productDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_ProductDaoFactory create(RoomModule module) {
    return new RoomModule_ProductDaoFactory(module);
  }

  public static ProductDao productDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.productDao());
  }
}
