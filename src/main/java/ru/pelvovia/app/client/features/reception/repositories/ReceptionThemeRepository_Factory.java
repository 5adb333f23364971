/*
 * Dagger Factory for ReceptionThemeRepository, holding one provider for the theme DAO and one for
 * the CRM service.
 */
package ru.pelvovia.app.client.features.reception.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;

public final class ReceptionThemeRepository_Factory implements Factory<ReceptionThemeRepository> {
  private final Provider<ReceptionThemeDao> receptionThemeDaoProvider;

  private final Provider<CrmReceptionService> crmReceptionServiceProvider;

  public ReceptionThemeRepository_Factory(Provider<ReceptionThemeDao> receptionThemeDaoProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider) {
    this.receptionThemeDaoProvider = receptionThemeDaoProvider;
    this.crmReceptionServiceProvider = crmReceptionServiceProvider;
  }

  /**
   * Asks both providers for a value on every call and builds a new repository through newInstance,
   * so the factory itself keeps no instance.
   */
  @Override
  public ReceptionThemeRepository get() {
    return newInstance(receptionThemeDaoProvider.get(), crmReceptionServiceProvider.get());
  }

  /**
   * Wraps the given providers in a factory. newInstance below is the direct constructor call for
   * code that already has the dependencies in hand.
   */
  public static ReceptionThemeRepository_Factory create(
      Provider<ReceptionThemeDao> receptionThemeDaoProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider) {
    return new ReceptionThemeRepository_Factory(receptionThemeDaoProvider, crmReceptionServiceProvider);
  }

  public static ReceptionThemeRepository newInstance(ReceptionThemeDao receptionThemeDao,
      CrmReceptionService crmReceptionService) {
    return new ReceptionThemeRepository(receptionThemeDao, crmReceptionService);
  }
}
