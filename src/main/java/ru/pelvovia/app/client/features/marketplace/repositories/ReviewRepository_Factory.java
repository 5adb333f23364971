/*
 * Creates ReviewRepository objects for the dependency graph. get() calls the no-argument
 * constructor and then fills all five fields through the static setters of
 * ReviewRepository_MembersInjector. Every provider is resolved on each get() call, so each call
 * yields a new repository with whatever values the providers return at that moment.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;

public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  /**
   * Each field holds a provider, not a value; nothing is resolved until get() runs.
   */
  private final Provider<ReviewDao> reviewDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<MarketplaceReviewService> marketplaceReviewServiceProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<MarketplaceCustomersService> marketplaceCustomersServiceProvider;

  public ReviewRepository_Factory(Provider<ReviewDao> reviewDaoProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<MarketplaceCustomersService> marketplaceCustomersServiceProvider) {
    this.reviewDaoProvider = reviewDaoProvider;
    this.customerDaoProvider = customerDaoProvider;
    this.marketplaceReviewServiceProvider = marketplaceReviewServiceProvider;
    this.marketplaceProductServiceProvider = marketplaceProductServiceProvider;
    this.marketplaceCustomersServiceProvider = marketplaceCustomersServiceProvider;
  }

  /**
   * The repository is constructed empty before any field is set, so its constructor cannot use
   * injected dependencies.
   */
  @Override
  public ReviewRepository get() {
    ReviewRepository instance = newInstance();
    // The resolution order below decides which provider runs first. If one fails, get() throws and
    // the partly filled instance is discarded.
    ReviewRepository_MembersInjector.injectReviewDao(instance, reviewDaoProvider.get());
    ReviewRepository_MembersInjector.injectCustomerDao(instance, customerDaoProvider.get());
    ReviewRepository_MembersInjector.injectMarketplaceReviewService(instance, marketplaceReviewServiceProvider.get());
    ReviewRepository_MembersInjector.injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    ReviewRepository_MembersInjector.injectMarketplaceCustomersService(instance, marketplaceCustomersServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers.
   */
  public static ReviewRepository_Factory create(Provider<ReviewDao> reviewDaoProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<MarketplaceCustomersService> marketplaceCustomersServiceProvider) {
    return new ReviewRepository_Factory(reviewDaoProvider, customerDaoProvider, marketplaceReviewServiceProvider, marketplaceProductServiceProvider, marketplaceCustomersServiceProvider);
  }

  /**
   * Returns a repository with all five fields unset; it is usable only after the fields are
   * injected.
   */
  public static ReviewRepository newInstance() {
    return new ReviewRepository();
  }
}
