/*
 * Sets the two injected fields of PhoneChangeViewModel from Dagger providers. injectMembers
 * resolves each provider once per instance and passes the value to a static setter. The setters
 * write the protected fields directly, which works because this class is in the same package.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;

public final class PhoneChangeViewModel_MembersInjector implements MembersInjector<PhoneChangeViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public PhoneChangeViewModel_MembersInjector(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  public static MembersInjector<PhoneChangeViewModel> create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new PhoneChangeViewModel_MembersInjector(loginRepositoryProvider, crmProfileServiceProvider);
  }

  @Override
  public void injectMembers(PhoneChangeViewModel instance) {
    // Both fields stay null until this runs, and every request method in the view model depends on
    // them.
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
  }

  /**
   * Assigns the repository used by submit() for changePhone.
   */
  public static void injectLoginRepository(PhoneChangeViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  /**
   * Assigns the service used to request PINs and to parse request errors.
   */
  public static void injectCrmProfileService(PhoneChangeViewModel instance,
      CrmProfileService crmProfileService) {
    instance.crmProfileService = crmProfileService;
  }
}
