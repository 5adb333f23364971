/*
 * Dagger factory that builds a MeterIndexRepository from a provider of its DAO.
 */
package ru.pelvovia.app.client.features.meters.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;

public final class MeterIndexRepository_Factory implements Factory<MeterIndexRepository> {
  private final Provider<MeterIndexDao> meterIndexDaoProvider;

  public MeterIndexRepository_Factory(Provider<MeterIndexDao> meterIndexDaoProvider) {
    this.meterIndexDaoProvider = meterIndexDaoProvider;
  }

  @Override
  public MeterIndexRepository get() {
    // Asks the provider for a DAO on every call, so each get() returns a new repository instance.
    return newInstance(meterIndexDaoProvider.get());
  }

  public static MeterIndexRepository_Factory create(
      Provider<MeterIndexDao> meterIndexDaoProvider) {
    return new MeterIndexRepository_Factory(meterIndexDaoProvider);
  }

  /**
   * Builds the repository straight from a DAO the caller already has, skipping the provider.
   */
  public static MeterIndexRepository newInstance(MeterIndexDao meterIndexDao) {
    return new MeterIndexRepository(meterIndexDao);
  }
}
