/*
 * Factory for CompanyDao that holds one RoomModule and forwards each get() to its companyDao()
 * method. checkNotNullFromProvides throws if the module returns null; any reuse of the result
 * comes from component scoping.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.company.dao.CompanyDao;

public final class RoomModule_CompanyDaoFactory implements Factory<CompanyDao> {
  private final RoomModule module;

  public RoomModule_CompanyDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public CompanyDao get() {
    return companyDao(module);
  }

  public static RoomModule_CompanyDaoFactory create(RoomModule module) {
    return new RoomModule_CompanyDaoFactory(module);
  }

  public static CompanyDao companyDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.companyDao());
  }
}
