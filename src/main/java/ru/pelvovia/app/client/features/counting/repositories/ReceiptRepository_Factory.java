/*
 * Dagger factory for ReceiptRepository: it holds providers for the DAO and the CRM service and
 * builds a repository from them.
 */
package ru.pelvovia.app.client.features.counting.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;

public final class ReceiptRepository_Factory implements Factory<ReceiptRepository> {
  private final Provider<ReceiptDao> receiptDaoProvider;

  private final Provider<CrmReceiptService> crmReceiptServiceProvider;

  public ReceiptRepository_Factory(Provider<ReceiptDao> receiptDaoProvider,
      Provider<CrmReceiptService> crmReceiptServiceProvider) {
    this.receiptDaoProvider = receiptDaoProvider;
    this.crmReceiptServiceProvider = crmReceiptServiceProvider;
  }

  @Override
  public ReceiptRepository get() {
    // Each get pulls from both providers and constructs a new ReceiptRepository.
    return newInstance(receiptDaoProvider.get(), crmReceiptServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get.
   */
  public static ReceiptRepository_Factory create(
      Provider<ReceiptDao> receiptDaoProvider,
      Provider<CrmReceiptService> crmReceiptServiceProvider) {
    return new ReceiptRepository_Factory(receiptDaoProvider, crmReceiptServiceProvider);
  }

  /**
   * Builds the repository directly from given dependencies, with no providers involved.
   */
  public static ReceiptRepository newInstance(ReceiptDao receiptDao,
      CrmReceiptService crmReceiptService) {
    return new ReceiptRepository(receiptDao, crmReceiptService);
  }
}
