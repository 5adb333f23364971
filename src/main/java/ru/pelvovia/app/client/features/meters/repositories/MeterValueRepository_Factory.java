/*
 * Dagger factory that builds a MeterValueRepository from providers of its DAO, its CRM meter
 * service and a MeterRepository.
 */
package ru.pelvovia.app.client.features.meters.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;

public final class MeterValueRepository_Factory implements Factory<MeterValueRepository> {
  private final Provider<MeterValueDao> meterValueDaoProvider;

  private final Provider<CrmMeterService> crmMeterServiceProvider;

  private final Provider<MeterRepository> meterRepositoryProvider;

  public MeterValueRepository_Factory(
      Provider<MeterValueDao> meterValueDaoProvider,
      Provider<CrmMeterService> crmMeterServiceProvider,
      Provider<MeterRepository> meterRepositoryProvider) {
    this.meterValueDaoProvider = meterValueDaoProvider;
    this.crmMeterServiceProvider = crmMeterServiceProvider;
    this.meterRepositoryProvider = meterRepositoryProvider;
  }

  @Override
  public MeterValueRepository get() {
    // Pulls all three dependencies on every call, in constructor order, so each get() creates a
    // new repository. Whether the MeterRepository inside it is shared depends on what its provider
    // returns.
    return newInstance(meterValueDaoProvider.get(), crmMeterServiceProvider.get(), meterRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without calling them, so no dependency is created until get() is
   * called.
   */
  public static MeterValueRepository_Factory create(
      Provider<MeterValueDao> meterValueDaoProvider,
      Provider<CrmMeterService> crmMeterServiceProvider,
      Provider<MeterRepository> meterRepositoryProvider) {
    return new MeterValueRepository_Factory(meterValueDaoProvider, crmMeterServiceProvider, meterRepositoryProvider);
  }

  /**
   * Builds the repository from instances the caller already holds, skipping the providers.
   */
  public static MeterValueRepository newInstance(MeterValueDao meterValueDao,
      CrmMeterService crmMeterService, MeterRepository meterRepository) {
    return new MeterValueRepository(meterValueDao, crmMeterService, meterRepository);
  }
}
