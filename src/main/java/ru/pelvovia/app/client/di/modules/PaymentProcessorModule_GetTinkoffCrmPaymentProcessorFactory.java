/*
 * Wraps the no-argument module method that builds a CRM payment processor, so that set
 * contribution can be created on demand. The factory needs only the module, and it rejects a null
 * result.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public final class PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory implements Factory<IPaymentProcessor<? extends IBasicPaymentData>> {
  private final PaymentProcessorModule module;

  public PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory(PaymentProcessorModule module) {
    this.module = module;
  }

  @Override
  public IPaymentProcessor<? extends IBasicPaymentData> get() {
    // Each call gives a new processor, because the module method constructs one with new.
    return getTinkoffCrmPaymentProcessor(module);
  }

  public static PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory create(
      PaymentProcessorModule module) {
    return new PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory(module);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module ends in
   * NullPointerException.
   */
  public static IPaymentProcessor<? extends IBasicPaymentData> getTinkoffCrmPaymentProcessor(
      PaymentProcessorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTinkoffCrmPaymentProcessor());
  }
}
