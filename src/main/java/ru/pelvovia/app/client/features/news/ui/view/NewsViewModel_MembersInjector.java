/*
 * Dagger's members injector for NewsViewModel. injectMembers asks the provider for a
 * NewsRepository on each call and writes it straight into the view model's field. The direct
 * assignment works only because that field is not private and this class shares the view model's
 * package.
 */
package ru.pelvovia.app.client.features.news.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsViewModel_MembersInjector(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<NewsViewModel> create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsViewModel_MembersInjector(newsRepositoryProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    // Whether get returns a shared instance or a new one depends on how NewsRepository is bound.
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectNewsRepository(NewsViewModel instance, NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
