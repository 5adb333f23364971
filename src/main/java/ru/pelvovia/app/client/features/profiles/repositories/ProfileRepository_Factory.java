/*
 * Dagger factory for ProfileRepository that holds providers for its three dependencies. create
 * only stores the providers; get() asks each provider for a value and hands them, in constructor
 * order, to newInstance, which calls the injected constructor. newInstance is static so callers
 * with ready values can build a repository without providers.
 */
package ru.pelvovia.app.client.features.profiles.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<CrmProfileService> crmProfileServiceProvider;

  private final Provider<CrmFileRepository> crmFileRepositoryProvider;

  public ProfileRepository_Factory(Provider<ProfileDao> profileDaoProvider,
      Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.crmProfileServiceProvider = crmProfileServiceProvider;
    this.crmFileRepositoryProvider = crmFileRepositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments must follow the constructor's order of dao, service, file repository; every call
    // builds a new repository and queries all three providers again.
    return newInstance(profileDaoProvider.get(), crmProfileServiceProvider.get(), crmFileRepositoryProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<ProfileDao> profileDaoProvider,
      Provider<CrmProfileService> crmProfileServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    return new ProfileRepository_Factory(profileDaoProvider, crmProfileServiceProvider, crmFileRepositoryProvider);
  }

  /**
   * Used by get() and usable on its own; it adds nothing beyond calling the constructor.
   */
  public static ProfileRepository newInstance(ProfileDao profileDao,
      CrmProfileService crmProfileService, CrmFileRepository crmFileRepository) {
    return new ProfileRepository(profileDao, crmProfileService, crmFileRepository);
  }
}
