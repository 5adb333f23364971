/*
 * Supplies ReceiptDao to the injection graph. get() forwards to the static receiptDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;

/**
 * Calls the module's receiptDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_ReceiptDaoFactory implements Factory<ReceiptDao> {
  private final RoomModule module;

  public RoomModule_ReceiptDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ReceiptDao get() {
    return receiptDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_ReceiptDaoFactory create(RoomModule module) {
    return new RoomModule_ReceiptDaoFactory(module);
  }

  public static ReceiptDao receiptDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.receiptDao());
  }
}
