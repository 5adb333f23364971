/*
 * Builds PaymentProcessorProvider for the dependency graph: it keeps a Provider for the processor
 * set, and each get pulls that set and constructs a new PaymentProcessorProvider.
 */
package ru.pelvovia.app.client.di.providers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public final class PaymentProcessorProvider_Factory implements Factory<PaymentProcessorProvider> {
  private final Provider<Set<IPaymentProcessor<? extends IBasicPaymentData>>> infoProvidersProvider;

  public PaymentProcessorProvider_Factory(
      Provider<Set<IPaymentProcessor<? extends IBasicPaymentData>>> infoProvidersProvider) {
    this.infoProvidersProvider = infoProvidersProvider;
  }

  @Override
  public PaymentProcessorProvider get() {
    // Nothing is cached here, so each call yields a fresh instance; any scoping must be applied
    // outside this class.
    return newInstance(infoProvidersProvider.get());
  }

  public static PaymentProcessorProvider_Factory create(
      Provider<Set<IPaymentProcessor<? extends IBasicPaymentData>>> infoProvidersProvider) {
    return new PaymentProcessorProvider_Factory(infoProvidersProvider);
  }

  /**
   * Builds directly from a set already in hand; get goes through this same path.
   */
  public static PaymentProcessorProvider newInstance(
      Set<IPaymentProcessor<? extends IBasicPaymentData>> infoProviders) {
    return new PaymentProcessorProvider(infoProviders);
  }
}
