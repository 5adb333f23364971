/*
 * Dagger members injector for CompanyProfileViewModel. It holds a provider for CompanyRepository,
 * and injectMembers takes a value from it on each call and assigns the protected field through the
 * static setter.
 */
package ru.pelvovia.app.client.features.company.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;

public final class CompanyProfileViewModel_MembersInjector implements MembersInjector<CompanyProfileViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public CompanyProfileViewModel_MembersInjector(
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<CompanyProfileViewModel> create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new CompanyProfileViewModel_MembersInjector(companyRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyProfileViewModel instance) {
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares the view model's package.
   * Callers can use it to supply a repository without a provider.
   */
  public static void injectCompanyRepository(CompanyProfileViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
