/*
 * Fills ProfileViewModel's four injected fields from Providers. On every call, injectMembers
 * fetches a fresh value from each provider and assigns them in a fixed order: profile repository,
 * login repository, profile service, storage service. The static per-field methods let a component
 * set a single field without creating an injector. They assign the protected fields directly
 * because this class lives in the view model's package.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  /**
   * There is one provider per injected field, and each is read only inside injectMembers.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CrmProfileService> crmProfileServiceProvider;

  private final Provider<CrmStorageService> crmStorageServiceProvider;

  public ProfileViewModel_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<CrmStorageService> crmStorageServiceProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.crmProfileServiceProvider = crmProfileServiceProvider;
    this.crmStorageServiceProvider = crmStorageServiceProvider;
  }

  /**
   * Returns a new injector holding the four providers; nothing is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<ProfileViewModel> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<CrmStorageService> crmStorageServiceProvider) {
    return new ProfileViewModel_MembersInjector(profileRepositoryProvider, loginRepositoryProvider, crmProfileServiceProvider, crmStorageServiceProvider);
  }

  /**
   * Because each get() call happens here, a provider that creates new objects yields fresh
   * instances for every view model it injects.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
    injectCrmStorageService(instance, crmStorageServiceProvider.get());
  }

  /**
   * Each static setter does a plain field write, so calling it again replaces the earlier
   * dependency.
   */
  public static void injectProfileRepository(ProfileViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectLoginRepository(ProfileViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectCrmProfileService(ProfileViewModel instance,
      CrmProfileService crmProfileService) {
    instance.crmProfileService = crmProfileService;
  }

  public static void injectCrmStorageService(ProfileViewModel instance,
      CrmStorageService crmStorageService) {
    instance.crmStorageService = crmStorageService;
  }
}
