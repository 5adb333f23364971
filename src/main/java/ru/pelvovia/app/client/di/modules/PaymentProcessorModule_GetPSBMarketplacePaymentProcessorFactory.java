/*
 * Wraps the module method that builds the marketplace payment processor taking a
 * CrmPaymentService, so that set contribution can be created on demand. The service is read from
 * its Provider only inside get() and handed directly to the module. A null processor causes a
 * NullPointerException.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public final class PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory implements Factory<IPaymentProcessor<? extends IBasicPaymentData>> {
  private final PaymentProcessorModule module;

  private final Provider<CrmPaymentService> crmPaymentServiceProvider;

  public PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory(
      PaymentProcessorModule module, Provider<CrmPaymentService> crmPaymentServiceProvider) {
    this.module = module;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  @Override
  public IPaymentProcessor<? extends IBasicPaymentData> get() {
    // Each call fetches the service again and yields a new processor, since the module method
    // constructs one with new.
    return getPSBMarketplacePaymentProcessor(module, crmPaymentServiceProvider.get());
  }

  public static PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory create(
      PaymentProcessorModule module, Provider<CrmPaymentService> crmPaymentServiceProvider) {
    return new PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory(module, crmPaymentServiceProvider);
  }

  /**
   * Static path usable without a factory instance. It throws NullPointerException if the module
   * returns null.
   */
  public static IPaymentProcessor<? extends IBasicPaymentData> getPSBMarketplacePaymentProcessor(
      PaymentProcessorModule instance, CrmPaymentService paymentService) {
    return Preconditions.checkNotNullFromProvides(instance.getPSBMarketplacePaymentProcessor(paymentService));
  }
}
