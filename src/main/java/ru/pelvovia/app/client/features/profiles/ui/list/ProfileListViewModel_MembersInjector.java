/*
 * Dagger MembersInjector that fills the two @Inject fields of ProfileListViewModel from providers.
 * injectMembers calls get() on each provider once per call and assigns each result through a
 * static helper. The helpers write the protected fields directly, which works because this class
 * is in the same package as the view model.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public final class ProfileListViewModel_MembersInjector implements MembersInjector<ProfileListViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public ProfileListViewModel_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  public static MembersInjector<ProfileListViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new ProfileListViewModel_MembersInjector(profileRepositoryProvider, crmProfileServiceProvider);
  }

  @Override
  public void injectMembers(ProfileListViewModel instance) {
    // The repository is set before the service. Because get() runs on every injection, whether the
    // instances are shared depends on each provider's scope.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
  }

  public static void injectProfileRepository(ProfileListViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCrmProfileService(ProfileListViewModel instance,
      CrmProfileService crmProfileService) {
    instance.crmProfileService = crmProfileService;
  }
}
