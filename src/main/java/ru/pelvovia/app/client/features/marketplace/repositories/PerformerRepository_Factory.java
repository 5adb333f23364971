/*
 * Builds PerformerRepository through its constructor. On every get() it takes one value from each
 * of its two providers, so each call yields a new repository.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;

public final class PerformerRepository_Factory implements Factory<PerformerRepository> {
  /**
   * The provider names follow the repository constructor's parameter names; this one supplies the
   * PerformerDao.
   */
  private final Provider<PerformerDao> categoryDaoProvider;

  /**
   * Supplies the MarketplacePerformersService passed as the constructor's second argument.
   */
  private final Provider<MarketplacePerformersService> marketplaceCategoriesServiceProvider;

  public PerformerRepository_Factory(Provider<PerformerDao> categoryDaoProvider,
      Provider<MarketplacePerformersService> marketplaceCategoriesServiceProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
    this.marketplaceCategoriesServiceProvider = marketplaceCategoriesServiceProvider;
  }

  @Override
  public PerformerRepository get() {
    return newInstance(categoryDaoProvider.get(), marketplaceCategoriesServiceProvider.get());
  }

  public static PerformerRepository_Factory create(Provider<PerformerDao> categoryDaoProvider,
      Provider<MarketplacePerformersService> marketplaceCategoriesServiceProvider) {
    return new PerformerRepository_Factory(categoryDaoProvider, marketplaceCategoriesServiceProvider);
  }

  /**
   * The repository is fully set up by its constructor here, so no field-injection step follows,
   * unlike OrderRepository.
   */
  public static PerformerRepository newInstance(PerformerDao categoryDao,
      MarketplacePerformersService marketplaceCategoriesService) {
    return new PerformerRepository(categoryDao, marketplaceCategoriesService);
  }
}
