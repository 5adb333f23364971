/*
 * Builds PaymentRepository instances for Dagger. It keeps providers for the DAO and the payment
 * service and asks them for values only when get is called, so nothing is resolved at
 * construction.
 */
package ru.pelvovia.app.client.features.payments.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<PaymentDao> paymentDaoProvider;

  private final Provider<CrmPaymentService> crmPaymentServiceProvider;

  public PaymentRepository_Factory(Provider<PaymentDao> paymentDaoProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider) {
    this.paymentDaoProvider = paymentDaoProvider;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // Each call asks both providers again and builds a new repository; any sharing of instances
    // comes from the providers.
    return newInstance(paymentDaoProvider.get(), crmPaymentServiceProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<PaymentDao> paymentDaoProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider) {
    return new PaymentRepository_Factory(paymentDaoProvider, crmPaymentServiceProvider);
  }

  public static PaymentRepository newInstance(PaymentDao paymentDao,
      CrmPaymentService crmPaymentService) {
    return new PaymentRepository(paymentDao, crmPaymentService);
  }
}
