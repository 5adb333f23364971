/*
 * Fills the three injected fields of AddAppealViewModel from Dagger providers. injectMembers takes
 * one value from each provider on every call and passes it to a static setter for that field. The
 * setters can also be called alone to set a single dependency. Because the model calls injection
 * at the start of its constructor, these fields are set before the type load begins.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;

public final class AddAppealViewModel_MembersInjector implements MembersInjector<AddAppealViewModel> {
  private final Provider<AppealRepository> appealRepositoryProvider;

  private final Provider<AppealTypeRepository> appealTypeRepositoryProvider;

  private final Provider<AppealService> appealServiceProvider;

  public AddAppealViewModel_MembersInjector(Provider<AppealRepository> appealRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider,
      Provider<AppealService> appealServiceProvider) {
    this.appealRepositoryProvider = appealRepositoryProvider;
    this.appealTypeRepositoryProvider = appealTypeRepositoryProvider;
    this.appealServiceProvider = appealServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting Dagger obtain the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<AddAppealViewModel> create(
      Provider<AppealRepository> appealRepositoryProvider,
      Provider<AppealTypeRepository> appealTypeRepositoryProvider,
      Provider<AppealService> appealServiceProvider) {
    return new AddAppealViewModel_MembersInjector(appealRepositoryProvider, appealTypeRepositoryProvider, appealServiceProvider);
  }

  /**
   * Each Provider.get runs once per injection, so whether models share a repository or service
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AddAppealViewModel instance) {
    injectAppealRepository(instance, appealRepositoryProvider.get());
    injectAppealTypeRepository(instance, appealTypeRepositoryProvider.get());
    injectAppealService(instance, appealServiceProvider.get());
  }

  public static void injectAppealRepository(AddAppealViewModel instance,
      AppealRepository appealRepository) {
    // The direct write to a protected field works because this class is in the same package as the
    // model.
    instance.appealRepository = appealRepository;
  }

  public static void injectAppealTypeRepository(AddAppealViewModel instance,
      AppealTypeRepository appealTypeRepository) {
    instance.appealTypeRepository = appealTypeRepository;
  }

  public static void injectAppealService(AddAppealViewModel instance,
      AppealService appealService) {
    instance.appealService = appealService;
  }
}
