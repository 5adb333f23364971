/*
 * Supplies SiteSettingsDao to the injection graph. get() forwards to the static
 * siteSettingsDao(RoomModule), which code holding a module can also call directly and get the same
 * null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;

/**
 * Calls the module's siteSettingsDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_SiteSettingsDaoFactory implements Factory<SiteSettingsDao> {
  private final RoomModule module;

  public RoomModule_SiteSettingsDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public SiteSettingsDao get() {
    return siteSettingsDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get(), when
   * the module method is called.
   */
  public static RoomModule_SiteSettingsDaoFactory create(RoomModule module) {
    return new RoomModule_SiteSettingsDaoFactory(module);
  }

  public static SiteSettingsDao siteSettingsDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.siteSettingsDao());
  }
}
