/*
 * Fills the three repository fields of an AppealListViewModel from providers. An instance is built
 * with one provider per repository. Each injectMembers call asks every provider for a value and
 * writes it through the static inject methods, in the order appeal, company, appeal type. The
 * static methods assign the protected fields directly, which works because this class shares the
 * view model's package. They can also be called alone when an instance is already at hand.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealListViewModel_MembersInjector implements MembersInjector<AppealListViewModel> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<AppealTypeRepository> appealTypeRepositoryProvider;

  public AppealListViewModel_MembersInjector(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.appealTypeRepositoryProvider = appealTypeRepositoryProvider;
  }

  // Same result as the constructor; it exists so callers can build the injector without calling
  // new.
  public static MembersInjector<AppealListViewModel> create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    return new AppealListViewModel_MembersInjector(appealRepositoryProvider, companyRepositoryProvider, appealTypeRepositoryProvider);
  }

  @Override
  public void injectMembers(AppealListViewModel instance) {
    // get is called on every injection, so whether view models share repository instances depends
    // on each provider's scoping.
    injectAppealRepository(instance, appealRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
    injectAppealTypeRepository(instance, appealTypeRepositoryProvider.get());
  }

  public static void injectAppealRepository(AppealListViewModel instance,
      AppealRepository appealRepository) {
    // No null check is made, so a provider that returns null leaves the field null.
    instance.appealRepository = appealRepository;
  }

  public static void injectCompanyRepository(AppealListViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  public static void injectAppealTypeRepository(AppealListViewModel instance,
      AppealTypeRepository appealTypeRepository) {
    instance.appealTypeRepository = appealTypeRepository;
  }
}
