/*
 * Fills the four @Inject fields of MarketplacePayment from providers. The constructor and create()
 * only store the providers. injectMembers calls each provider's get() once and passes the value to
 * a matching static setter, which assigns the protected field directly. The setters can also be
 * used alone with ready-made instances.
 */
package ru.pelvovia.app.client.features.marketplace.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentService;
import ru.pelvovia.app.client.di.providers.PaymentProcessorProvider;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public final class MarketplacePayment_MembersInjector implements MembersInjector<MarketplacePayment> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<MarketplacePaymentService> marketplacePaymentServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PaymentProcessorProvider> paymentProcessorProvider;

  /**
   * Providers are only stored here; none is asked for an instance until injectMembers runs.
   */
  public MarketplacePayment_MembersInjector(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MarketplacePaymentService> marketplacePaymentServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PaymentProcessorProvider> paymentProcessorProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.marketplacePaymentServiceProvider = marketplacePaymentServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
  }

  /**
   * Factory that returns the same object the constructor would build, taking the providers in the
   * same order.
   */
  public static MembersInjector<MarketplacePayment> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<MarketplacePaymentService> marketplacePaymentServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PaymentProcessorProvider> paymentProcessorProvider) {
    return new MarketplacePayment_MembersInjector(profileRepositoryProvider, marketplacePaymentServiceProvider, loginRepositoryProvider, paymentProcessorProvider);
  }

  @Override
  public void injectMembers(MarketplacePayment instance) {
    // Each get() runs at injection time, so whether the instance is new or shared depends on how
    // the provider is bound. Fields are set in the order profile repository, payment service,
    // login repository, processor provider.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectMarketplacePaymentService(instance, marketplacePaymentServiceProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectPaymentProcessorProvider(instance, paymentProcessorProvider.get());
  }

  /**
   * The static setters write straight to the protected fields, which works because this class
   * lives in the same package as MarketplacePayment.
   */
  public static void injectProfileRepository(MarketplacePayment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectMarketplacePaymentService(MarketplacePayment instance,
      MarketplacePaymentService marketplacePaymentService) {
    instance.marketplacePaymentService = marketplacePaymentService;
  }

  public static void injectLoginRepository(MarketplacePayment instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectPaymentProcessorProvider(MarketplacePayment instance,
      PaymentProcessorProvider paymentProcessorProvider) {
    instance.paymentProcessorProvider = paymentProcessorProvider;
  }
}
