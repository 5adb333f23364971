/*
 * Fills PeriodReceiptListViewModel's crmStorageService field from a Provider, either through an
 * instance built around the provider or through the static helper.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;

public final class PeriodReceiptListViewModel_MembersInjector implements MembersInjector<PeriodReceiptListViewModel> {
  private final Provider<CrmStorageService> crmStorageServiceProvider;

  public PeriodReceiptListViewModel_MembersInjector(
      Provider<CrmStorageService> crmStorageServiceProvider) {
    this.crmStorageServiceProvider = crmStorageServiceProvider;
  }

  public static MembersInjector<PeriodReceiptListViewModel> create(
      Provider<CrmStorageService> crmStorageServiceProvider) {
    return new PeriodReceiptListViewModel_MembersInjector(crmStorageServiceProvider);
  }

  @Override
  public void injectMembers(PeriodReceiptListViewModel instance) {
    // The provider is asked on each call, so whether instances share one service depends on its
    // binding.
    injectCrmStorageService(instance, crmStorageServiceProvider.get());
  }

  public static void injectCrmStorageService(PeriodReceiptListViewModel instance,
      CrmStorageService crmStorageService) {
    // Direct assignment works because the field is protected and this class shares its package.
    instance.crmStorageService = crmStorageService;
  }
}
