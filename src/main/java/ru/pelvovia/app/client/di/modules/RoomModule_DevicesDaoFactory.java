/*
 * Supplies DevicesDao by forwarding get() to the static devicesDao, which calls the module's
 * devicesDao() and throws through checkNotNullFromProvides on null. No caching happens in this
 * class.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.safety.dao.DevicesDao;

public final class RoomModule_DevicesDaoFactory implements Factory<DevicesDao> {
  private final RoomModule module;

  public RoomModule_DevicesDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public DevicesDao get() {
    return devicesDao(module);
  }

  public static RoomModule_DevicesDaoFactory create(RoomModule module) {
    return new RoomModule_DevicesDaoFactory(module);
  }

  public static DevicesDao devicesDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.devicesDao());
  }
}
