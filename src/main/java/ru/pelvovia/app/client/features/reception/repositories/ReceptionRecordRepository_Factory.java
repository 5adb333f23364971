/*
 * Dagger Factory that builds ReceptionRecordRepository from providers of its DAO and CRM service.
 * create stores the two providers, and get pulls a value from each and passes them to newInstance,
 * which calls the injected constructor. Nothing is cached here, so each get call yields a new
 * repository unless a scope wraps this factory.
 */
package ru.pelvovia.app.client.features.reception.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;

public final class ReceptionRecordRepository_Factory implements Factory<ReceptionRecordRepository> {
  private final Provider<ReceptionRecordDao> receptionRecordDaoProvider;

  private final Provider<CrmReceptionService> crmReceptionServiceProvider;

  public ReceptionRecordRepository_Factory(Provider<ReceptionRecordDao> receptionRecordDaoProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider) {
    this.receptionRecordDaoProvider = receptionRecordDaoProvider;
    this.crmReceptionServiceProvider = crmReceptionServiceProvider;
  }

  @Override
  public ReceptionRecordRepository get() {
    return newInstance(receptionRecordDaoProvider.get(), crmReceptionServiceProvider.get());
  }

  public static ReceptionRecordRepository_Factory create(
      Provider<ReceptionRecordDao> receptionRecordDaoProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider) {
    return new ReceptionRecordRepository_Factory(receptionRecordDaoProvider, crmReceptionServiceProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static ReceptionRecordRepository newInstance(ReceptionRecordDao receptionRecordDao,
      CrmReceptionService crmReceptionService) {
    return new ReceptionRecordRepository(receptionRecordDao, crmReceptionService);
  }
}
