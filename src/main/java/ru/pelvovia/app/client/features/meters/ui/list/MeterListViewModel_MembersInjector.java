/*
 * Implements Dagger's MembersInjector for MeterListViewModel. It keeps one provider per injected
 * dependency. On injectMembers it takes a value from each provider and writes it straight into the
 * view model's protected fields, which works because both classes share a package.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterIndexRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;

public final class MeterListViewModel_MembersInjector implements MembersInjector<MeterListViewModel> {
  /**
   * Each provider supplies the value of one field, and get is called once per injection.
   */
  private final Provider<MeterRepository> meterRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<MeterIndexRepository> meterIndexRepositoryProvider;

  private final Provider<CrmMeterService> crmMeterServiceProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public MeterListViewModel_MembersInjector(Provider<MeterRepository> meterRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<MeterIndexRepository> meterIndexRepositoryProvider,
      Provider<CrmMeterService> crmMeterServiceProvider) {
    this.meterRepositoryProvider = meterRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.meterIndexRepositoryProvider = meterIndexRepositoryProvider;
    this.crmMeterServiceProvider = crmMeterServiceProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<MeterListViewModel> create(
      Provider<MeterRepository> meterRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<MeterIndexRepository> meterIndexRepositoryProvider,
      Provider<CrmMeterService> crmMeterServiceProvider) {
    return new MeterListViewModel_MembersInjector(meterRepositoryProvider, companyRepositoryProvider, meterIndexRepositoryProvider, crmMeterServiceProvider);
  }

  @Override
  public void injectMembers(MeterListViewModel instance) {
    // Fields are filled in a fixed order: the meter repository, the company repository, the index
    // repository, then CrmMeterService.
    injectMeterRepository(instance, meterRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectMeterIndexRepository(instance, meterIndexRepositoryProvider.get());
    injectCrmMeterService(instance, crmMeterServiceProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be used without a provider.
   */
  public static void injectMeterRepository(MeterListViewModel instance,
      MeterRepository meterRepository) {
    instance.meterRepository = meterRepository;
  }

  public static void injectCompanyRepository(MeterListViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectMeterIndexRepository(MeterListViewModel instance,
      MeterIndexRepository meterIndexRepository) {
    instance.meterIndexRepository = meterIndexRepository;
  }

  public static void injectCrmMeterService(MeterListViewModel instance,
      CrmMeterService crmMeterService) {
    instance.crmMeterService = crmMeterService;
  }
}
