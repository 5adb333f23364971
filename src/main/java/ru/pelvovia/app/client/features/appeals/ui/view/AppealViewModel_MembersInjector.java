/*
 * Sets the two injected repository fields of AppealViewModel for Dagger. create and the
 * constructor only store the providers. injectMembers takes one instance from each provider and
 * passes it to the static inject methods, which assign the protected fields directly from the same
 * package.
 */
package ru.pelvovia.app.client.features.appeals.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;

public final class AppealViewModel_MembersInjector implements MembersInjector<AppealViewModel> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<AppealTypeRepository> appealTypeRepositoryProvider;

  public AppealViewModel_MembersInjector(Provider<AppealRepository> appealRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.appealTypeRepositoryProvider = appealTypeRepositoryProvider;
  }

  public static MembersInjector<AppealViewModel> create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider) {
    return new AppealViewModel_MembersInjector(appealRepositoryProvider, appealTypeRepositoryProvider);
  }

  @Override
  public void injectMembers(AppealViewModel instance) {
    // The two assignments are independent and each provider is called once per injection, so their
    // order does not change the result.
    injectAppealRepository(instance, appealRepositoryProvider.get());
    injectAppealTypeRepository(instance, appealTypeRepositoryProvider.get());
  }

  public static void injectAppealRepository(AppealViewModel instance,
      AppealRepository appealRepository) {
    instance.appealRepository = appealRepository;
  }

  public static void injectAppealTypeRepository(AppealViewModel instance,
      AppealTypeRepository appealTypeRepository) {
    instance.appealTypeRepository = appealTypeRepository;
  }
}
