/*
 * Builds DeviceRepository instances for Dagger from two providers, one for the DAO and one for the
 * service. Each get() resolves both providers again and constructs a new repository through
 * newInstance.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<DevicesDao> devicesDaoProvider;

  private final Provider<SafetyCommonService> crmPaymentServiceProvider;

  public DeviceRepository_Factory(Provider<DevicesDao> devicesDaoProvider,
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    this.devicesDaoProvider = devicesDaoProvider;
    this.crmPaymentServiceProvider = crmPaymentServiceProvider;
  }

  /**
   * The DAO provider is resolved before the service provider, matching the constructor's argument
   * order.
   */
  @Override
  public DeviceRepository get() {
    return newInstance(devicesDaoProvider.get(), crmPaymentServiceProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static DeviceRepository_Factory create(
      Provider<DevicesDao> devicesDaoProvider,
      Provider<SafetyCommonService> crmPaymentServiceProvider) {
    return new DeviceRepository_Factory(devicesDaoProvider, crmPaymentServiceProvider);
  }

  public static DeviceRepository newInstance(DevicesDao devicesDao,
      SafetyCommonService crmPaymentService) {
    return new DeviceRepository(devicesDao, crmPaymentService);
  }
}
