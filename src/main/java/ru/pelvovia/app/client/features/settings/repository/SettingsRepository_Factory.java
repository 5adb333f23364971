/*
 * Supplies SettingsRepository instances for the dependency graph. get calls the no-argument
 * constructor, then fills both injected fields through the members injector's static setters,
 * asking each provider for a value every time.
 */
package ru.pelvovia.app.client.features.settings.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;

/**
 * Builds a SettingsRepository and sets its two fields.
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider;

  private final Provider<SettingDao> settingDaoProvider;

  public SettingsRepository_Factory(
      Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider,
      Provider<SettingDao> settingDaoProvider) {
    this.marketplaceSettingsServiceProvider = marketplaceSettingsServiceProvider;
    this.settingDaoProvider = settingDaoProvider;
  }

  @Override
  public SettingsRepository get() {
    // Nothing is cached here: every get call returns a new repository. Fields are set only after
    // construction, so the constructor must not use them.
    SettingsRepository instance = newInstance();
    SettingsRepository_MembersInjector.injectMarketplaceSettingsService(instance, marketplaceSettingsServiceProvider.get());
    SettingsRepository_MembersInjector.injectSettingDao(instance, settingDaoProvider.get());
    return instance;
  }

  /**
   * A static entry point that only wraps the two providers; nothing is resolved until get runs.
   */
  public static SettingsRepository_Factory create(
      Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider,
      Provider<SettingDao> settingDaoProvider) {
    return new SettingsRepository_Factory(marketplaceSettingsServiceProvider, settingDaoProvider);
  }

  public static SettingsRepository newInstance() {
    return new SettingsRepository();
  }
}
