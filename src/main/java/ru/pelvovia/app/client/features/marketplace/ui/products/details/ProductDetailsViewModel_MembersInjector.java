/*
 * Fills the five @Inject fields of ProductDetailsViewModel from Dagger providers. injectMembers
 * calls get on each provider once per instance and passes the value to a static setter. The order
 * is Picasso, product repository, product service, review repository, review service. The setters
 * assign the fields directly, which compiles because the fields are protected and this class is in
 * the same package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;

public final class ProductDetailsViewModel_MembersInjector implements MembersInjector<ProductDetailsViewModel> {
  /**
   * Values are fetched at injection time, not at construction; whether each call yields a new or
   * shared instance depends on the provider's binding.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<MarketplaceReviewService> marketplaceReviewServiceProvider;

  public ProductDetailsViewModel_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    this.picassoProvider = picassoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.marketplaceReviewServiceProvider = marketplaceReviewServiceProvider;
  }

  /**
   * Equivalent to the constructor.
   */
  public static MembersInjector<ProductDetailsViewModel> create(Provider<Picasso> picassoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider) {
    return new ProductDetailsViewModel_MembersInjector(picassoProvider, productRepositoryProvider, marketplaceProductServiceProvider, reviewRepositoryProvider, marketplaceReviewServiceProvider);
  }

  /**
   * No setter depends on another, so the fixed order only decides which provider's get runs first.
   */
  @Override
  public void injectMembers(ProductDetailsViewModel instance) {
    injectPicasso(instance, picassoProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectReviewRepository(instance, reviewRepositoryProvider.get());
    injectMarketplaceReviewService(instance, marketplaceReviewServiceProvider.get());
  }

  /**
   * Carries the same qualifier as the field, so the providedCrmPicasso binding is used.
   */
  @Named("providedCrmPicasso")
  public static void injectPicasso(ProductDetailsViewModel instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Each setter overwrites the field unconditionally with whatever the provider returned.
   */
  public static void injectProductRepository(ProductDetailsViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectMarketplaceProductService(ProductDetailsViewModel instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  public static void injectReviewRepository(ProductDetailsViewModel instance,
      ReviewRepository reviewRepository) {
    instance.reviewRepository = reviewRepository;
  }

  public static void injectMarketplaceReviewService(ProductDetailsViewModel instance,
      MarketplaceReviewService marketplaceReviewService) {
    instance.marketplaceReviewService = marketplaceReviewService;
  }
}
