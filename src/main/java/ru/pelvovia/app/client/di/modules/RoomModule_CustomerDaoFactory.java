/*
 * Delegates CustomerDao requests to RoomModule.customerDao() via the static customerDao, which
 * checks the result is not null. create() and the constructor both just bind the module that later
 * calls use.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;

public final class RoomModule_CustomerDaoFactory implements Factory<CustomerDao> {
  private final RoomModule module;

  public RoomModule_CustomerDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CustomerDao get() {
    return customerDao(module);
  }

  public static RoomModule_CustomerDaoFactory create(RoomModule module) {
    return new RoomModule_CustomerDaoFactory(module);
  }

  public static CustomerDao customerDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.customerDao());
  }
}
