/*
 * Fills the three injected fields of ReceptionListViewModel from providers. injectMembers asks
 * each provider for a value and writes it straight into the view model's protected fields, which
 * same-package access allows. The static inject methods set one field each and can be used without
 * an injector instance, while create is a factory equivalent to the constructor.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionRecordRepository;

public final class ReceptionListViewModel_MembersInjector implements MembersInjector<ReceptionListViewModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call draws values from them anew;
   * whether those values are shared depends on each provider.
   */
  private final Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider;

  private final Provider<CrmReceptionService> crmReceptionServiceProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public ReceptionListViewModel_MembersInjector(
      Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.receptionRecordRepositoryProvider = receptionRecordRepositoryProvider;
    this.crmReceptionServiceProvider = crmReceptionServiceProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<ReceptionListViewModel> create(
      Provider<ReceptionRecordRepository> receptionRecordRepositoryProvider,
      Provider<CrmReceptionService> crmReceptionServiceProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new ReceptionListViewModel_MembersInjector(receptionRecordRepositoryProvider, crmReceptionServiceProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(ReceptionListViewModel instance) {
    // Sets all three fields in one call; a field left out here would stay null in the view model.
    injectReceptionRecordRepository(instance, receptionRecordRepositoryProvider.get());
    injectCrmReceptionService(instance, crmReceptionServiceProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  public static void injectReceptionRecordRepository(ReceptionListViewModel instance,
      ReceptionRecordRepository receptionRecordRepository) {
    instance.receptionRecordRepository = receptionRecordRepository;
  }

  public static void injectCrmReceptionService(ReceptionListViewModel instance,
      CrmReceptionService crmReceptionService) {
    instance.crmReceptionService = crmReceptionService;
  }

  public static void injectCompanyRepository(ReceptionListViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
