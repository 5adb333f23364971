/*
 * Supplies PaymentDao to the injection graph. get() forwards to the static paymentDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.payments.dao.PaymentDao;

/**
 * Calls the module's paymentDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_PaymentDaoFactory implements Factory<PaymentDao> {
  private final RoomModule module;

  public RoomModule_PaymentDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public PaymentDao get() {
    return paymentDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_PaymentDaoFactory create(RoomModule module) {
    return new RoomModule_PaymentDaoFactory(module);
  }

  public static PaymentDao paymentDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.paymentDao());
  }
}
