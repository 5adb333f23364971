/*
 * Dagger factory that builds a MeterRepository from providers of its DAO and its CRM meter
 * service.
 */
package ru.pelvovia.app.client.features.meters.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;

public final class MeterRepository_Factory implements Factory<MeterRepository> {
  private final Provider<MeterDao> meterDaoProvider;

  private final Provider<CrmMeterService> crmMeterServiceProvider;

  public MeterRepository_Factory(
      Provider<MeterDao> meterDaoProvider,
      Provider<CrmMeterService> crmMeterServiceProvider) {
    this.meterDaoProvider = meterDaoProvider;
    this.crmMeterServiceProvider = crmMeterServiceProvider;
  }

  @Override
  public MeterRepository get() {
    // Pulls both dependencies from their providers on every call and passes them in constructor
    // order, so each get() gives a new repository.
    return newInstance(meterDaoProvider.get(), crmMeterServiceProvider.get());
  }

  public static MeterRepository_Factory create(
      Provider<MeterDao> meterDaoProvider,
      Provider<CrmMeterService> crmMeterServiceProvider) {
    return new MeterRepository_Factory(meterDaoProvider, crmMeterServiceProvider);
  }

  /**
   * Builds the repository from instances the caller already holds, skipping both providers.
   */
  public static MeterRepository newInstance(MeterDao meterDao, CrmMeterService crmMeterService) {
    return new MeterRepository(meterDao, crmMeterService);
  }
}
