/*
 * Sets LoginViewModel's injected CrmProfileService field from a Provider. injectMembers fetches a
 * value from the provider on every call, and the static setter lets a component assign the field
 * without building an injector.
 */
package ru.pelvovia.app.client.features.profiles.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public LoginViewModel_MembersInjector(Provider<CrmProfileService> crmProfileServiceProvider) {
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new LoginViewModel_MembersInjector(crmProfileServiceProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares LoginViewModel's
   * package.
   */
  public static void injectCrmProfileService(LoginViewModel instance,
      CrmProfileService crmProfileService) {
    instance.crmProfileService = crmProfileService;
  }
}
