/*
 * Fills the service field of CompanyAutocompleteViewModel from a provider. injectMembers asks the
 * provider for a service on each call and writes it straight into the field. That write from
 * another class is why the field cannot be private.
 */
package ru.pelvovia.app.client.features.common.autocomplete.company;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;

public final class CompanyAutocompleteViewModel_MembersInjector implements MembersInjector<CompanyAutocompleteViewModel> {
  private final Provider<CrmCompanyService> serviceProvider;

  public CompanyAutocompleteViewModel_MembersInjector(Provider<CrmCompanyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CompanyAutocompleteViewModel> create(
      Provider<CrmCompanyService> serviceProvider) {
    return new CompanyAutocompleteViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CompanyAutocompleteViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Can be called without an injector instance when a service is already at hand; injectMembers
   * also goes through this method.
   */
  public static void injectService(CompanyAutocompleteViewModel instance,
      CrmCompanyService service) {
    instance.service = service;
  }
}
