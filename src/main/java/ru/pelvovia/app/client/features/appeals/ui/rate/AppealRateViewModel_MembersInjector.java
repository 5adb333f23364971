/*
 * Fills the two injected fields of AppealRateViewModel for Dagger: injectMembers takes one
 * instance from each provider and assigns it. The static inject methods write the protected fields
 * directly, which works because they share the view model's package.
 */
package ru.pelvovia.app.client.features.appeals.ui.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;

public final class AppealRateViewModel_MembersInjector implements MembersInjector<AppealRateViewModel> {
  private final Provider<AppealRepository> repositoryProvider;

  private final Provider<AppealService> serviceProvider;

  public AppealRateViewModel_MembersInjector(Provider<AppealRepository> repositoryProvider,
      Provider<AppealService> serviceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AppealRateViewModel> create(
      Provider<AppealRepository> repositoryProvider, Provider<AppealService> serviceProvider) {
    return new AppealRateViewModel_MembersInjector(repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(AppealRateViewModel instance) {
    // get() is called anew on each injection, so every view model receives whatever instance its
    // provider returns at that moment.
    injectRepository(instance, repositoryProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectRepository(AppealRateViewModel instance, AppealRepository repository) {
    instance.repository = repository;
  }

  public static void injectService(AppealRateViewModel instance, AppealService service) {
    instance.service = service;
  }
}
