/*
 * Wraps the no-argument module method that builds a marketplace payment processor, so that set
 * contribution can be created on demand. Only the module is needed, and a null result is rejected.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public final class PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory implements Factory<IPaymentProcessor<? extends IBasicPaymentData>> {
  private final PaymentProcessorModule module;

  public PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory(
      PaymentProcessorModule module) {
    this.module = module;
  }

  @Override
  public IPaymentProcessor<? extends IBasicPaymentData> get() {
    // Each call yields a new processor, since the module method creates one with new every time.
    return getTinkoffMarketplacePaymentProcessor(module);
  }

  public static PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory create(
      PaymentProcessorModule module) {
    return new PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory(module);
  }

  /**
   * Static entry point usable without a factory instance. It throws NullPointerException if the
   * module returns null.
   */
  public static IPaymentProcessor<? extends IBasicPaymentData> getTinkoffMarketplacePaymentProcessor(
      PaymentProcessorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTinkoffMarketplacePaymentProcessor());
  }
}
