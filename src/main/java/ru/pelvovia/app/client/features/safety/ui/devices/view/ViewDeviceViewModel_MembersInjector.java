/*
 * Fills the four injected fields of ViewDeviceViewModel from Dagger providers. create and the
 * constructor only store the providers. injectMembers asks each provider for one instance per call
 * and assigns it straight into the matching field. The static inject methods can reach those
 * protected fields because they share the view model's package.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;
import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.features.safety.repositories.DeviceRepository;

public final class ViewDeviceViewModel_MembersInjector implements MembersInjector<ViewDeviceViewModel> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RtmpCommonService> rtmpCommonServiceProvider;

  private final Provider<SafetyCommonService> safetyCommonServiceProvider;

  public ViewDeviceViewModel_MembersInjector(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<Picasso> picassoProvider, Provider<RtmpCommonService> rtmpCommonServiceProvider,
      Provider<SafetyCommonService> safetyCommonServiceProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.picassoProvider = picassoProvider;
    this.rtmpCommonServiceProvider = rtmpCommonServiceProvider;
    this.safetyCommonServiceProvider = safetyCommonServiceProvider;
  }

  /**
   * Builds an injector exactly as the constructor does.
   */
  public static MembersInjector<ViewDeviceViewModel> create(
      Provider<DeviceRepository> deviceRepositoryProvider, Provider<Picasso> picassoProvider,
      Provider<RtmpCommonService> rtmpCommonServiceProvider,
      Provider<SafetyCommonService> safetyCommonServiceProvider) {
    return new ViewDeviceViewModel_MembersInjector(deviceRepositoryProvider, picassoProvider, rtmpCommonServiceProvider, safetyCommonServiceProvider);
  }

  /**
   * Each field is set independently, so the order does not matter. Whether a provider hands back a
   * new or a shared instance depends on its binding.
   */
  @Override
  public void injectMembers(ViewDeviceViewModel instance) {
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRtmpCommonService(instance, rtmpCommonServiceProvider.get());
    injectSafetyCommonService(instance, safetyCommonServiceProvider.get());
  }

  /**
   * Each static inject method sets a single field, so a caller can supply one dependency without
   * the others.
   */
  public static void injectDeviceRepository(ViewDeviceViewModel instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  /**
   * The qualifier matches the one on the picasso field and selects the same named binding.
   */
  @Named("provideStoragePicasso")
  public static void injectPicasso(ViewDeviceViewModel instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRtmpCommonService(ViewDeviceViewModel instance,
      RtmpCommonService rtmpCommonService) {
    instance.rtmpCommonService = rtmpCommonService;
  }

  public static void injectSafetyCommonService(ViewDeviceViewModel instance,
      SafetyCommonService safetyCommonService) {
    instance.safetyCommonService = safetyCommonService;
  }
}
