/*
 * Wraps the module method that builds the CRM payment processor taking a CrmPaymentService, so
 * that set contribution can be created on demand. The service is pulled from its Provider inside
 * get(), not at construction, and passed straight to the module. A null processor is turned into a
 * NullPointerException.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public final class PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory implements Factory<IPaymentProcessor<? extends IBasicPaymentData>> {
  private final PaymentProcessorModule module;

  private final Provider<CrmPaymentService> crmPaymentServiceProvider;

  public PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory(PaymentProcessorModule module,
      Provider<CrmPaymentService> crmPaymentServiceProvider) {
    this.module = module;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  @Override
  public IPaymentProcessor<? extends IBasicPaymentData> get() {
    // Every call fetches the service and yields a fresh processor, because the module method
    // constructs one with new each time.
    return getPSBCrmPaymentProcessor(module, crmPaymentServiceProvider.get());
  }

  public static PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory create(
      PaymentProcessorModule module, Provider<CrmPaymentService> crmPaymentServiceProvider) {
    return new PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory(module, crmPaymentServiceProvider);
  }

  /**
   * Static entry point usable without a factory instance; it rejects a null result from the
   * module.
   */
  public static IPaymentProcessor<? extends IBasicPaymentData> getPSBCrmPaymentProcessor(
      PaymentProcessorModule instance, CrmPaymentService paymentService) {
    return Preconditions.checkNotNullFromProvides(instance.getPSBCrmPaymentProcessor(paymentService));
  }
}
