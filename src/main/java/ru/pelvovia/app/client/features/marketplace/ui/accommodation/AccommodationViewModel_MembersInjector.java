/*
 * Sets the repository field of an AccommodationViewModel from a Provider. injectMembers asks the
 * provider for a value on every call, and the static injectSettingsRepository writes the field
 * directly. This works because the field is protected and this class is in the same package.
 */
package ru.pelvovia.app.client.features.marketplace.ui.accommodation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.settings.repository.SettingsRepository;

public final class AccommodationViewModel_MembersInjector implements MembersInjector<AccommodationViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AccommodationViewModel_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<AccommodationViewModel> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AccommodationViewModel_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(AccommodationViewModel instance) {
    // Whether each call gets a shared or a new repository depends on the provider it was built
    // with.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectSettingsRepository(AccommodationViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
