/*
 * Supplies SettingDao to the injection graph through marketplaceSettingDao(RoomModule). get()
 * forwards to that static method, which code holding a module can also call directly and get the
 * same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.settings.dao.SettingDao;

/**
 * Calls the module's marketplaceSettingDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_MarketplaceSettingDaoFactory implements Factory<SettingDao> {
  private final RoomModule module;

  public RoomModule_MarketplaceSettingDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public SettingDao get() {
    return marketplaceSettingDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_MarketplaceSettingDaoFactory create(RoomModule module) {
    return new RoomModule_MarketplaceSettingDaoFactory(module);
  }

  public static SettingDao marketplaceSettingDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.marketplaceSettingDao());
  }
}
