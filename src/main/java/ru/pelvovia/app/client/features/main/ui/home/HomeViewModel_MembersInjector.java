/*
 * Fills both repository fields of a HomeViewModel by direct assignment, asking each provider once
 * per injectMembers call. The profile repository is set before the company repository, and neither
 * setter depends on the other.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new HomeViewModel_MembersInjector(profileRepositoryProvider, companyRepositoryProvider);
  }

  // Must run before anything reads the repositories, since HomeViewModel's fields and getters hold
  // null until then.
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCompanyRepository(instance, companyRepositoryProvider.get());
  }

  // The static setters let a single field be set with a value already at hand, with no provider
  // involved.
  public static void injectProfileRepository(HomeViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCompanyRepository(HomeViewModel instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }
}
