/*
 * Builds CompanyRepository instances for Dagger. Each get() call asks all three providers for a
 * dependency at that moment and passes them to newInstance, so every call yields a new repository
 * whose dependencies are as fresh or as shared as those providers make them. create() only stores
 * the providers, and newInstance() builds a repository straight from ready dependencies.
 */
package ru.pelvovia.app.client.features.company.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<CrmCompanyService> crmCompanyServiceProvider;

  private final Provider<CrmFileRepository> crmFileRepositoryProvider;

  public CompanyRepository_Factory(Provider<CompanyDao> companyDaoProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    this.companyDaoProvider = companyDaoProvider;
    this.crmCompanyServiceProvider = crmCompanyServiceProvider;
    this.crmFileRepositoryProvider = crmFileRepositoryProvider;
  }

  @Override
  public CompanyRepository get() {
    // Providers are queried in constructor order: DAO, service, then file repository.
    return newInstance(companyDaoProvider.get(), crmCompanyServiceProvider.get(), crmFileRepositoryProvider.get());
  }

  public static CompanyRepository_Factory create(Provider<CompanyDao> companyDaoProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    return new CompanyRepository_Factory(companyDaoProvider, crmCompanyServiceProvider, crmFileRepositoryProvider);
  }

  public static CompanyRepository newInstance(CompanyDao companyDao,
      CrmCompanyService crmCompanyService, CrmFileRepository crmFileRepository) {
    return new CompanyRepository(companyDao, crmCompanyService, crmFileRepository);
  }
}
