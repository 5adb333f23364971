/*
 * Dagger member injector for CommonNewsViewModel. It keeps a Provider of NewsRepository, and
 * injectMembers takes one instance from it and writes it straight into the protected
 * newsRepository field, which this class can reach because it shares the package.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public final class CommonNewsViewModel_MembersInjector implements MembersInjector<CommonNewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public CommonNewsViewModel_MembersInjector(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<CommonNewsViewModel> create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new CommonNewsViewModel_MembersInjector(newsRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonNewsViewModel instance) {
    // get is called on every injection, so whether view models share a repository depends on how
    // its binding is scoped.
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectNewsRepository(CommonNewsViewModel instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
