/*
 * Fills the three @Inject fields of a ReceiptListViewModel from Dagger Provider instances.
 * injectMembers asks each provider for a value at call time and writes it straight into the
 * protected field, which is reachable because both classes share a package. The static per-field
 * methods let each field be set on its own.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.features.counting.repositories.ReceiptRepository;

public final class ReceiptListViewModel_MembersInjector implements MembersInjector<ReceiptListViewModel> {
  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  private final Provider<CrmReceiptService> crmReceiptServiceProvider;

  private final Provider<CrmStorageService> crmStorageServiceProvider;

  public ReceiptListViewModel_MembersInjector(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<CrmReceiptService> crmReceiptServiceProvider,
      Provider<CrmStorageService> crmStorageServiceProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.crmReceiptServiceProvider = crmReceiptServiceProvider;
    this.crmStorageServiceProvider = crmStorageServiceProvider;
  }

  public static MembersInjector<ReceiptListViewModel> create(
      Provider<ReceiptRepository> receiptRepositoryProvider,
      Provider<CrmReceiptService> crmReceiptServiceProvider,
      Provider<CrmStorageService> crmStorageServiceProvider) {
    return new ReceiptListViewModel_MembersInjector(receiptRepositoryProvider, crmReceiptServiceProvider, crmStorageServiceProvider);
  }

  @Override
  public void injectMembers(ReceiptListViewModel instance) {
    // Each call asks the provider again, so whether instances are shared depends on the providers'
    // scoping. The repository is set first, but no field depends on another.
    injectReceiptRepository(instance, receiptRepositoryProvider.get());
    injectCrmReceiptService(instance, crmReceiptServiceProvider.get());
    injectCrmStorageService(instance, crmStorageServiceProvider.get());
  }

  public static void injectReceiptRepository(ReceiptListViewModel instance,
      ReceiptRepository receiptRepository) {
    // Plain field assignment with no null check, so whatever the provider supplies is stored as
    // is.
    instance.receiptRepository = receiptRepository;
  }

  public static void injectCrmReceiptService(ReceiptListViewModel instance,
      CrmReceiptService crmReceiptService) {
    instance.crmReceiptService = crmReceiptService;
  }

  public static void injectCrmStorageService(ReceiptListViewModel instance,
      CrmStorageService crmStorageService) {
    instance.crmStorageService = crmStorageService;
  }
}
