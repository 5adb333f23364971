/*
 * Fills the two repository fields of a PassListViewModel from providers and serves the inject call
 * in the view model's constructor. injectMembers takes one instance from each provider per call
 * and assigns it through the static helpers. These helpers write the protected fields directly,
 * which works because this class shares the view model's package.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.safety.repositories.PassRepository;

public final class PassListViewModel_MembersInjector implements MembersInjector<PassListViewModel> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * The providers are stored rather than resolved, so each injectMembers call asks them again.
   */
  public PassListViewModel_MembersInjector(Provider<PassRepository> passRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<PassListViewModel> create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new PassListViewModel_MembersInjector(passRepositoryProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(PassListViewModel instance) {
    // Both fields are set before inject returns, so the constructor's subscriptions that follow
    // see both repositories.
    injectPassRepository(instance, passRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  public static void injectPassRepository(PassListViewModel instance,
      PassRepository passRepository) {
    instance.passRepository = passRepository;
  }

  public static void injectCompanyRepository(PassListViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
