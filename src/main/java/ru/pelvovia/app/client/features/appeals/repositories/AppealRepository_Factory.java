/*
 * Builds AppealRepository instances for dependency injection from three providers. get() takes a
 * value from each provider and passes them to newInstance, which calls the repository constructor.
 * create() only wraps the providers, and nothing is fetched from them until get() is called.
 */
package ru.pelvovia.app.client.features.appeals.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.features.appeals.dao.AppealDao;

public final class AppealRepository_Factory implements Factory<AppealRepository> {
  private final Provider<AppealDao> appealDaoProvider;

  private final Provider<AppealService> appealServiceProvider;

  private final Provider<AppealTypeRepository> appealTypeRepositoryProvider;

  public AppealRepository_Factory(
      Provider<AppealDao> appealDaoProvider,
      Provider<AppealService> appealServiceProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    this.appealDaoProvider = appealDaoProvider;
    this.appealServiceProvider = appealServiceProvider;
    this.appealTypeRepositoryProvider = appealTypeRepositoryProvider;
  }

  /**
   * Each call constructs a new repository. Whether the DAO, service and type repository are shared
   * between repositories depends on how their providers are scoped.
   */
  @Override
  public AppealRepository get() {
    return newInstance(appealDaoProvider.get(), appealServiceProvider.get(), appealTypeRepositoryProvider.get());
  }

  public static AppealRepository_Factory create(Provider<AppealDao> appealDaoProvider,
      Provider<AppealService> appealServiceProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    return new AppealRepository_Factory(appealDaoProvider, appealServiceProvider, appealTypeRepositoryProvider);
  }

  /**
   * The parameters follow the repository constructor's order: DAO, service, then type repository.
   */
  public static AppealRepository newInstance(AppealDao appealDao, AppealService appealService,
      AppealTypeRepository appealTypeRepository) {
    return new AppealRepository(appealDao, appealService, appealTypeRepository);
  }
}
