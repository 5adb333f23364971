/*
 * Dagger members injector that fills AddProfileViewModel's two @Inject fields. injectMembers takes
 * one value from each provider and assigns them through the static helpers, service first and then
 * repository. The helpers write the protected fields directly, which works because this class sits
 * in the same package.
 */
package ru.pelvovia.app.client.features.profiles.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public final class AddProfileViewModel_MembersInjector implements MembersInjector<AddProfileViewModel> {
  private final Provider<CrmProfileService> crmProfileServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AddProfileViewModel_MembersInjector(Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.crmProfileServiceProvider = crmProfileServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<AddProfileViewModel> create(
      Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new AddProfileViewModel_MembersInjector(crmProfileServiceProvider, profileRepositoryProvider);
  }

  @Override
  public void injectMembers(AddProfileViewModel instance) {
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectCrmProfileService(AddProfileViewModel instance,
      CrmProfileService crmProfileService) {
    // Plain field assignment with no checks; the static helpers can also be called with ready
    // values.
    instance.crmProfileService = crmProfileService;
  }

  public static void injectProfileRepository(AddProfileViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
