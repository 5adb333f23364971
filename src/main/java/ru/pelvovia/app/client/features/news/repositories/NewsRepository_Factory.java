/*
 * Dagger Factory that builds NewsRepository from three Providers, one for each constructor
 * argument. get asks every provider again on each call and passes the results to newInstance, so
 * whether instances are shared depends on the providers handed in. create and newInstance are
 * static entry points that let a component build either the factory or the repository directly.
 */
package ru.pelvovia.app.client.features.news.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.news.CrmNewsService;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;
import ru.pelvovia.app.client.features.news.dao.NewsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsDao> newsDaoProvider;

  private final Provider<CrmNewsService> crmNewsServiceProvider;

  private final Provider<CrmFileRepository> crmFileRepositoryProvider;

  public NewsRepository_Factory(Provider<NewsDao> newsDaoProvider,
      Provider<CrmNewsService> crmNewsServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    this.newsDaoProvider = newsDaoProvider;
    this.crmNewsServiceProvider = crmNewsServiceProvider;
    this.crmFileRepositoryProvider = crmFileRepositoryProvider;
  }

  @Override
  public NewsRepository get() {
    // The provider order here must match the NewsRepository constructor: DAO first, then the news
    // service, then the file repository.
    return newInstance(newsDaoProvider.get(), crmNewsServiceProvider.get(), crmFileRepositoryProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsDao> newsDaoProvider,
      Provider<CrmNewsService> crmNewsServiceProvider,
      Provider<CrmFileRepository> crmFileRepositoryProvider) {
    return new NewsRepository_Factory(newsDaoProvider, crmNewsServiceProvider, crmFileRepositoryProvider);
  }

  public static NewsRepository newInstance(NewsDao newsDao, CrmNewsService crmNewsService,
      CrmFileRepository crmFileRepository) {
    return new NewsRepository(newsDao, crmNewsService, crmFileRepository);
  }
}
