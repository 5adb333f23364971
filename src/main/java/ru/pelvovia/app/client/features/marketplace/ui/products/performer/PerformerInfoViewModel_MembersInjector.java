/*
 * Fills the five @Inject fields of PerformerInfoViewModel from Dagger providers, one Provider per
 * field. injectMembers calls get on each provider and passes the value through a static setter, in
 * order: picasso, performer repository, product service, review repository, review service. The
 * static setters assign the protected fields directly, which works because this class shares the
 * view model's package. create is a static factory equivalent to the constructor.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.features.marketplace.repositories.PerformerRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

public final class PerformerInfoViewModel_MembersInjector implements MembersInjector<PerformerInfoViewModel> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<PerformerRepository> performerRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<MarketplaceReviewService> marketplaceReviewServiceProvider;

  /**
   * Providers are only stored here; values are fetched when injectMembers runs, once per injected
   * instance.
   */
  public PerformerInfoViewModel_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<PerformerRepository> performerRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    this.picassoProvider = picassoProvider;
    this.performerRepositoryProvider = performerRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.marketplaceReviewServiceProvider = marketplaceReviewServiceProvider;
  }

  /**
   * Returns a new injector on each call; it holds no state besides the providers.
   */
  public static MembersInjector<PerformerInfoViewModel> create(
      Provider<Picasso> picassoProvider,
      Provider<PerformerRepository> performerRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    return new PerformerInfoViewModel_MembersInjector(picassoProvider, performerRepositoryProvider, marketplaceProductServiceProvider, reviewRepositoryProvider, marketplaceReviewServiceProvider);
  }

  /**
   * Each call resolves every provider anew, so the bindings' scoping decides whether instances are
   * shared; a null from a provider is assigned as is.
   */
  @Override
  public void injectMembers(PerformerInfoViewModel instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPerformerRepository(instance, performerRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectMarketplaceReviewService(instance, marketplaceReviewServiceProvider.get());
  }

  @Named("providedCrmPicasso")
  public static void injectPicasso(PerformerInfoViewModel instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Each remaining setter assigns one field and can be called without an injector instance.
   */
  public static void injectPerformerRepository(PerformerInfoViewModel instance,
      PerformerRepository performerRepository) {
    instance.performerRepository = performerRepository;
  }

  public static void injectMarketplaceProductService(PerformerInfoViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  public static void injectReviewRepository(PerformerInfoViewModel instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }

  public static void injectMarketplaceReviewService(PerformerInfoViewModel instance,
      MarketplaceReviewService marketplaceReviewService) {
    instance.marketplaceReviewService = marketplaceReviewService;
  }
}
