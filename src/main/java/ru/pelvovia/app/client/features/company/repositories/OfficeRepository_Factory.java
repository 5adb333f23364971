/*
 * Builds OfficeRepository instances for Dagger by pulling an OfficeDao and a CrmCompanyService
 * from their providers on every get() call and handing them to newInstance, so each call returns a
 * new repository. create() only stores the two providers, and newInstance() builds one from ready
 * dependencies.
 */
package ru.pelvovia.app.client.features.company.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;

public final class OfficeRepository_Factory implements Factory<OfficeRepository> {
  private final Provider<OfficeDao> officeDaoProvider;

  private final Provider<CrmCompanyService> crmCompanyServiceProvider;

  public OfficeRepository_Factory(Provider<OfficeDao> officeDaoProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider) {
    this.officeDaoProvider = officeDaoProvider;
    this.crmCompanyServiceProvider = crmCompanyServiceProvider;
  }

  @Override
  public OfficeRepository get() {
    // Both providers are queried on each call; nothing is cached here.
    return newInstance(officeDaoProvider.get(), crmCompanyServiceProvider.get());
  }

  public static OfficeRepository_Factory create(Provider<OfficeDao> officeDaoProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider) {
    return new OfficeRepository_Factory(officeDaoProvider, crmCompanyServiceProvider);
  }

  public static OfficeRepository newInstance(OfficeDao officeDao,
      CrmCompanyService crmCompanyService) {
    return new OfficeRepository(officeDao, crmCompanyService);
  }
}
