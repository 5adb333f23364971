/*
 * Dagger member injector for CompanyNewsViewModel. create wraps a Provider of NewsRepository, and
 * injectMembers pulls one repository from it and assigns the protected field directly, which works
 * because this class shares the view model's package.
 */
package ru.pelvovia.app.client.features.news.ui.list.company;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.news.repositories.NewsRepository;

public final class CompanyNewsViewModel_MembersInjector implements MembersInjector<CompanyNewsViewModel> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public CompanyNewsViewModel_MembersInjector(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  public static MembersInjector<CompanyNewsViewModel> create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new CompanyNewsViewModel_MembersInjector(newsRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyNewsViewModel instance) {
    // get runs on each injection, so whether a repository is shared follows from how its binding
    // is scoped.
    injectNewsRepository(instance, newsRepositoryProvider.get());
  }

  public static void injectNewsRepository(CompanyNewsViewModel instance,
      NewsRepository newsRepository) {
    instance.newsRepository = newsRepository;
  }
}
