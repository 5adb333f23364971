/*
 * Fills the two injected fields of PaymentListViewModel. It holds one provider per dependency and,
 * on injectMembers, pulls one instance from each and writes it straight into the ViewModel's
 * protected fields. The static inject methods set a single field directly.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.features.payments.repositories.PaymentRepository;

public final class PaymentListViewModel_MembersInjector implements MembersInjector<PaymentListViewModel> {
  /**
   * Queried on every injectMembers call, so whether each ViewModel gets a shared or a fresh
   * repository depends on how this provider is bound.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CrmPaymentService> crmPaymentServiceProvider;

  public PaymentListViewModel_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  public static MembersInjector<PaymentListViewModel> create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider) {
    return new PaymentListViewModel_MembersInjector(paymentRepositoryProvider, crmPaymentServiceProvider);
  }

  @Override
  public void injectMembers(PaymentListViewModel instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectCrmPaymentService(instance, crmPaymentServiceProvider.get());
  }

  public static void injectPaymentRepository(PaymentListViewModel instance,
      PaymentRepository paymentRepository) {
    // A direct field write, possible because this class shares the ViewModel's package and the
    // field is protected.
    instance.paymentRepository = paymentRepository;
  }

  public static void injectCrmPaymentService(PaymentListViewModel instance,
      CrmPaymentService crmPaymentService) {
    instance.crmPaymentService = crmPaymentService;
  }
}
