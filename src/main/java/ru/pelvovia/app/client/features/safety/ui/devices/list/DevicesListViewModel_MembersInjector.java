/*
 * Injects the DeviceRepository field of DevicesListViewModel, taking a repository from the
 * provider on each injectMembers call and assigning it to the field.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.safety.repositories.DeviceRepository;

public final class DevicesListViewModel_MembersInjector implements MembersInjector<DevicesListViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DevicesListViewModel_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  public static MembersInjector<DevicesListViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DevicesListViewModel_MembersInjector(deviceRepositoryProvider);
  }

  /**
   * Called by the app component when the view model runs inject(this) in its constructor.
   */
  @Override
  public void injectMembers(DevicesListViewModel instance) {
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  /**
   * Direct field assignment; because the field is protected, this class must stay in the view
   * model's package.
   */
  public static void injectDeviceRepository(DevicesListViewModel instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
