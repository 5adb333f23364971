/*
 * Assigns an InitPaymentViewModel its six collaborators after it has been constructed. Each of the
 * six Providers is stored once. injectMembers asks every provider for a value with get() and
 * passes it to the matching static inject method, which writes straight into the view model's
 * field. Because get() runs on every injectMembers call, whether repeated injections share one
 * object or get fresh ones depends only on how each provider is scoped. The static inject methods
 * can also be called alone to set a single field.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.di.providers.PaymentProcessorProvider;
import ru.pelvovia.app.client.features.payments.repositories.PaymentRepository;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public final class InitPaymentViewModel_MembersInjector implements MembersInjector<InitPaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CrmCompanyService> crmCompanyServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CrmPaymentService> crmPaymentServiceProvider;

  private final Provider<PaymentProcessorProvider> paymentProcessorProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until injectMembers runs.
   * create passes its arguments through in this same order, so the two parameter lists must stay
   * aligned.
   */
  public InitPaymentViewModel_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider,
      Provider<PaymentProcessorProvider> paymentProcessorProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.crmCompanyServiceProvider = crmCompanyServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  public static MembersInjector<InitPaymentViewModel> create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CrmCompanyService> crmCompanyServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CrmPaymentService> crmPaymentServiceProvider,
      Provider<PaymentProcessorProvider> paymentProcessorProvider) {
    return new InitPaymentViewModel_MembersInjector(paymentRepositoryProvider, profileRepositoryProvider, crmCompanyServiceProvider, loginRepositoryProvider, crmPaymentServiceProvider, paymentProcessorProvider);
  }

  /**
   * Fields are filled in a fixed order, from paymentRepository to paymentProcessorProvider. No
   * step is guarded, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(InitPaymentViewModel instance) {
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectCrmCompanyService(instance, crmCompanyServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectCrmPaymentService(instance, crmPaymentServiceProvider.get());
    injectPaymentProcessorProvider(instance, paymentProcessorProvider.get());
  }

  /**
   * Each inject method assigns the field directly, which compiles only while the field in
   * InitPaymentViewModel is not private; a null argument is stored as is.
   */
  public static void injectPaymentRepository(InitPaymentViewModel instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectProfileRepository(InitPaymentViewModel instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectCrmCompanyService(InitPaymentViewModel instance,
      CrmCompanyService crmCompanyService) {
    instance.crmCompanyService = crmCompanyService;
  }

  public static void injectLoginRepository(InitPaymentViewModel instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectCrmPaymentService(InitPaymentViewModel instance,
      CrmPaymentService crmPaymentService) {
    instance.crmPaymentService = crmPaymentService;
  }

  public static void injectPaymentProcessorProvider(InitPaymentViewModel instance,
      PaymentProcessorProvider paymentProcessorProvider) {
    instance.paymentProcessorProvider = paymentProcessorProvider;
  }
}
