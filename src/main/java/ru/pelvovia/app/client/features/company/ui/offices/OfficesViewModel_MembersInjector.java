/*
 * Fills the two repository fields of an OfficesViewModel from Dagger providers. The constructor or
 * create keeps one provider per field, and injectMembers asks each provider for a value at call
 * time and hands it to the matching static setter. That setter writes the field directly, so both
 * fields must be visible to this package.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.company.repositories.OfficeRepository;

public final class OfficesViewModel_MembersInjector implements MembersInjector<OfficesViewModel> {
  private final Provider<OfficeRepository> officeRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public OfficesViewModel_MembersInjector(Provider<OfficeRepository> officeRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<OfficesViewModel> create(
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new OfficesViewModel_MembersInjector(officeRepositoryProvider, companyRepositoryProvider);
  }

  /**
   * Calls get on the office provider first, then on the company provider. Whether each call yields
   * a new or a shared instance depends on how that provider is bound.
   */
  @Override
  public void injectMembers(OfficesViewModel instance) {
    injectOfficeRepository(instance, officeRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  public static void injectOfficeRepository(OfficesViewModel instance,
      OfficeRepository officeRepository) {
    instance.officeRepository = officeRepository;
  }

  public static void injectCompanyRepository(OfficesViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
