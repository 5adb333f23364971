/*
 * Dagger members injector for ReviewListViewModel. create builds it from two providers, and
 * injectMembers takes one value from each and assigns it through the static inject methods,
 * repository first, then service. These write the view model's protected fields directly, which
 * the shared package allows.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModel_MembersInjector implements MembersInjector<ReviewListViewModel> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<MarketplaceReviewService> marketplaceReviewServiceProvider;

  public ReviewListViewModel_MembersInjector(
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.marketplaceReviewServiceProvider = marketplaceReviewServiceProvider;
  }

  public static MembersInjector<ReviewListViewModel> create(
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    return new ReviewListViewModel_MembersInjector(reviewRepositoryProvider, marketplaceReviewServiceProvider);
  }

  @Override
  public void injectMembers(ReviewListViewModel instance) {
    // Each injectMembers call asks the providers again, so whether view models share an instance
    // depends on how the component scopes these bindings.
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectMarketplaceReviewService(instance, marketplaceReviewServiceProvider.get());
  }

  public static void injectReviewRepository(ReviewListViewModel instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }

  public static void injectMarketplaceReviewService(ReviewListViewModel instance,
      MarketplaceReviewService marketplaceReviewService) {
    instance.marketplaceReviewService = marketplaceReviewService;
  }
}
