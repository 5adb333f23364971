/*
 * Sets the two @Inject fields of RegistrationViewModel. injectMembers takes one CrmCompanyService
 * and one CrmProfileService from its providers and assigns them through the static helpers. The
 * helpers write the protected fields directly, which works because both classes share a package.
 * create, or the static helpers alone, let a component build the injector or set a single field.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;

public final class RegistrationViewModel_MembersInjector implements MembersInjector<RegistrationViewModel> {
  private final Provider<CrmCompanyService> serviceProvider;

  private final Provider<CrmProfileService> profileServiceProvider;

  public RegistrationViewModel_MembersInjector(Provider<CrmCompanyService> serviceProvider,
      Provider<CrmProfileService> profileServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<RegistrationViewModel> create(
      Provider<CrmCompanyService> serviceProvider,
      Provider<CrmProfileService> profileServiceProvider) {
    return new RegistrationViewModel_MembersInjector(serviceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(RegistrationViewModel instance) {
    // Each call asks the providers again, so whether instances are shared between ViewModels
    // depends on each provider.
    injectService(instance, serviceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  public static void injectService(RegistrationViewModel instance, CrmCompanyService service) {
    instance.service = service;
  }

  public static void injectProfileService(RegistrationViewModel instance,
      CrmProfileService profileService) {
    instance.profileService = profileService;
  }
}
