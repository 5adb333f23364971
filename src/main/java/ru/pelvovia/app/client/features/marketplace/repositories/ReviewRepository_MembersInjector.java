/*
 * Writes dependencies into the fields of an existing ReviewRepository. injectMembers resolves all
 * five providers in a fixed order and assigns each value through a static inject method.
 * ReviewRepository_Factory reuses those same static methods after constructing an instance, so
 * both paths set the fields the same way. Fields are assigned directly, so they must stay visible
 * from this package.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;

public final class ReviewRepository_MembersInjector implements MembersInjector<ReviewRepository> {
  /**
   * Resolved by injectMembers on every call; this class keeps providers only and no resolved
   * values.
   */
  private final Provider<ReviewDao> reviewDaoProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  private final Provider<MarketplaceReviewService> marketplaceReviewServiceProvider;

  private final Provider<MarketplaceProductService> marketplaceProductServiceProvider;

  private final Provider<MarketplaceCustomersService> marketplaceCustomersServiceProvider;

  public ReviewRepository_MembersInjector(Provider<ReviewDao> reviewDaoProvider,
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
   * Returns the MembersInjector interface; constructing it resolves no provider.
   */
  public static MembersInjector<ReviewRepository> create(Provider<ReviewDao> reviewDaoProvider,
      Provider<CustomerDao> customerDaoProvider,
      Provider<MarketplaceReviewService> marketplaceReviewServiceProvider,
      Provider<MarketplaceProductService> marketplaceProductServiceProvider,
      Provider<MarketplaceCustomersService> marketplaceCustomersServiceProvider) {
    return new ReviewRepository_MembersInjector(reviewDaoProvider, customerDaoProvider, marketplaceReviewServiceProvider, marketplaceProductServiceProvider, marketplaceCustomersServiceProvider);
  }

  /**
   * Assigns all five fields each time it is called, replacing earlier values with fresh provider
   * results.
   */
  @Override
  public void injectMembers(ReviewRepository instance) {
    // If a provider fails, the fields listed after it keep their previous values on the instance.
    injectReviewDao(instance, reviewDaoProvider.get());
    injectCustomerDao(instance, customerDaoProvider.get());
    injectMarketplaceReviewService(instance, marketplaceReviewServiceProvider.get());
    injectMarketplaceProductService(instance, marketplaceProductServiceProvider.get());
    injectMarketplaceCustomersService(instance, marketplaceCustomersServiceProvider.get());
  }

  /**
   * Direct field assignment; null is accepted and stored as is.
   */
  public static void injectReviewDao(ReviewRepository instance, ReviewDao reviewDao) {
    instance.reviewDao = reviewDao;
  }

  public static void injectCustomerDao(ReviewRepository instance, CustomerDao customerDao) {
    instance.customerDao = customerDao;
  }

  /**
   * Used both here and by ReviewRepository_Factory.get(), so a change affects both ways of
   * building the repository.
   */
  public static void injectMarketplaceReviewService(ReviewRepository instance,
      MarketplaceReviewService marketplaceReviewService) {
    instance.marketplaceReviewService = marketplaceReviewService;
  }

  public static void injectMarketplaceProductService(ReviewRepository instance,
      MarketplaceProductService marketplaceProductService) {
    instance.marketplaceProductService = marketplaceProductService;
  }

  /**
   * The customers service set here is the one fetchReviewCustomers uses to load review authors
   * before reviews are stored.
   */
  public static void injectMarketplaceCustomersService(ReviewRepository instance,
      MarketplaceCustomersService marketplaceCustomersService) {
    instance.marketplaceCustomersService = marketplaceCustomersService;
  }
}
