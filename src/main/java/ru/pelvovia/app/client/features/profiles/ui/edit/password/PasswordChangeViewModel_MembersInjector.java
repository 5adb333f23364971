/*
 * Sets the two injected fields of PasswordChangeViewModel from Dagger providers. The providers are
 * kept and resolved on each injectMembers call, so the providers decide whether instances are
 * shared. The static setters write the protected fields directly, which works because this class
 * is in the same package.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.password;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;

public final class PasswordChangeViewModel_MembersInjector implements MembersInjector<PasswordChangeViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CrmProfileService> serviceProvider;

  public PasswordChangeViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> serviceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PasswordChangeViewModel> create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> serviceProvider) {
    return new PasswordChangeViewModel_MembersInjector(loginRepositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(PasswordChangeViewModel instance) {
    // Each provider's get() is called once per injected instance, in the order the fields are
    // declared.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the repository that submit() later uses for changePassword.
   */
  public static void injectLoginRepository(PasswordChangeViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Assigns the service whose parseError turns a failed change into an error Resource.
   */
  public static void injectService(PasswordChangeViewModel instance, CrmProfileService service) {
    instance.service = service;
  }
}
