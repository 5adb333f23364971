/*
 * Builds CompanyRepository instances for Dagger from a provider of the service; get() asks the
 * provider for a service on each call and passes it to newInstance, so each get() constructs a
 * separate repository.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<SafetyCommonService> crmPaymentServiceProvider;

  public CompanyRepository_Factory(
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  @Override
  public CompanyRepository get() {
    return newInstance(crmPaymentServiceProvider.get());
  }

  /**
   * Only stores the provider; no service is resolved until get() is called.
   */
  public static CompanyRepository_Factory create(
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    return new CompanyRepository_Factory(crmPaymentServiceProvider);
  }

  public static CompanyRepository newInstance(SafetyCommonService crmPaymentService) {
    return new CompanyRepository(crmPaymentService);
  }
}
