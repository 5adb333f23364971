/*
 * Builds PassRepository instances for Dagger by resolving a PassesDao provider and a service
 * provider on each get() and passing both to newInstance, so every get() yields its own
 * repository.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;

public final class PassRepository_Factory implements Factory<PassRepository> {
  private final Provider<PassesDao> passesDaoProvider;

  private final Provider<SafetyCommonService> crmPaymentServiceProvider;

  public PassRepository_Factory(Provider<PassesDao> passesDaoProvider,
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    this.passesDaoProvider = passesDaoProvider;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  /**
   * Both providers are resolved on every call; nothing is held between calls.
   */
  @Override
  public PassRepository get() {
    return newInstance(passesDaoProvider.get(), crmPaymentServiceProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static PassRepository_Factory create(Provider<PassesDao> passesDaoProvider,
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    return new PassRepository_Factory(passesDaoProvider, crmPaymentServiceProvider);
  }

  public static PassRepository newInstance(PassesDao passesDao,
      SafetyCommonService crmPaymentService) {
    return new PassRepository(passesDao, crmPaymentService);
  }
}
