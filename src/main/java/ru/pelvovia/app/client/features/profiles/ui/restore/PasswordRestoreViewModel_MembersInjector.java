/*
 * A Dagger members injector that sets the profile service on a restore view model from a provider.
 */
package ru.pelvovia.app.client.features.profiles.ui.restore;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;

public final class PasswordRestoreViewModel_MembersInjector implements MembersInjector<PasswordRestoreViewModel> {
  private final Provider<CrmProfileService> crmProfileServiceProvider;

  public PasswordRestoreViewModel_MembersInjector(Provider<CrmProfileService> crmProfileServiceProvider) {
    this.crmProfileServiceProvider = crmProfileServiceProvider;
  }

  public static MembersInjector<PasswordRestoreViewModel> create(
      Provider<CrmProfileService> crmProfileServiceProvider) {
    return new PasswordRestoreViewModel_MembersInjector(crmProfileServiceProvider);
  }

  @Override
  public void injectMembers(PasswordRestoreViewModel instance) {
    // Each call asks the provider again, so whether view models share one service depends on how
    // the provider is scoped.
    injectCrmProfileService(instance, crmProfileServiceProvider.get());
  }

  public static void injectCrmProfileService(PasswordRestoreViewModel instance,
      CrmProfileService crmProfileService) {
    // The field is written directly. This works because it is protected and this class is in the
    // same package.
    instance.crmProfileService = crmProfileService;
  }
}
