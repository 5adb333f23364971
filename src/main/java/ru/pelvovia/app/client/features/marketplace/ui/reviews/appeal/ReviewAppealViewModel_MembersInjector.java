/*
 * Dagger members injector for ReviewAppealViewModel. It holds providers for the repository and the
 * orders service and, in injectMembers, takes one instance from each and writes it into the
 * model's protected fields. The static inject methods perform the same writes without an injector
 * instance, which works because this class shares the model's package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewAppealViewModel_MembersInjector implements MembersInjector<ReviewAppealViewModel> {
  private final Provider<ReviewRepository> repositoryProvider;

  private final Provider<MarketplaceOrdersService> serviceProvider;

  public ReviewAppealViewModel_MembersInjector(Provider<ReviewRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ReviewAppealViewModel> create(
      Provider<ReviewRepository> repositoryProvider,
      Provider<MarketplaceOrdersService> serviceProvider) {
    return new ReviewAppealViewModel_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(ReviewAppealViewModel instance) {
    // Both providers are asked on each call; whether the same instances come back depends on how
    // they are scoped.
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRepository(ReviewAppealViewModel instance,
      ReviewRepository repository) {
    // Plain field assignment, so any earlier value is overwritten.
    instance.repository = repository;
  }

  public static void injectService(ReviewAppealViewModel instance,
      MarketplaceOrdersService service) {
    instance.service = service;
  }
}
