/*
 * Supplies AppealTypeRepository instances for dependency injection and holds providers for the
 * service and the type DAO. get() asks both providers for a value on every call and passes them to
 * newInstance, so each call yields a new repository. create() only stores the providers.
 */
package ru.pelvovia.app.client.features.appeals.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;

public final class AppealTypeRepository_Factory implements Factory<AppealTypeRepository> {
  private final Provider<AppealService> appealServiceProvider;

  private final Provider<AppealTypeDao> appealTypeDaoProvider;

  public AppealTypeRepository_Factory(Provider<AppealService> appealServiceProvider,
      Provider<AppealTypeDao> appealTypeDaoProvider) {
    this.appealServiceProvider = appealServiceProvider;
    this.appealTypeDaoProvider = appealTypeDaoProvider;
  }

  @Override
  public AppealTypeRepository get() {
    return newInstance(appealServiceProvider.get(), appealTypeDaoProvider.get());
  }

  public static AppealTypeRepository_Factory create(Provider<AppealService> appealServiceProvider,
      Provider<AppealTypeDao> appealTypeDaoProvider) {
    return new AppealTypeRepository_Factory(appealServiceProvider, appealTypeDaoProvider);
  }

  /**
   * The parameters follow the repository constructor's order: service first, then DAO.
   */
  public static AppealTypeRepository newInstance(AppealService appealService,
      AppealTypeDao appealTypeDao) {
    return new AppealTypeRepository(appealService, appealTypeDao);
  }
}
