/*
 * Fills AddPassViewModel's two repository fields from providers. injectMembers takes one instance
 * from each provider and assigns it straight to the matching field. The static inject methods do
 * the same assignment without an injector instance. The fields are assigned directly and are
 * protected, so this class must stay in the view model's package.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.safety.repositories.PassRepository;

public final class AddPassViewModel_MembersInjector implements MembersInjector<AddPassViewModel> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public AddPassViewModel_MembersInjector(Provider<PassRepository> passRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<AddPassViewModel> create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new AddPassViewModel_MembersInjector(passRepositoryProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(AddPassViewModel instance) {
    // get() is called on every injection, so whether view models share a repository depends on how
    // the provider is scoped.
    injectPassRepository(instance, passRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  public static void injectPassRepository(AddPassViewModel instance,
      PassRepository passRepository) {
    instance.passRepository = passRepository;
  }

  public static void injectCompanyRepository(AddPassViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
