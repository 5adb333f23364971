/*
 * Sets SettingsRepository's injected fields on an instance that is already built. injectMembers
 * sets both at once from the providers, and the static setters set one field each and are also
 * called by the factory.
 */
package ru.pelvovia.app.client.features.settings.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;

/**
 * Writes SettingsRepository's protected fields from the same package.
 */
public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  private final Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider;

  private final Provider<SettingDao> settingDaoProvider;

  public SettingsRepository_MembersInjector(
      Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider,
      Provider<SettingDao> settingDaoProvider) {
    this.marketplaceSettingsServiceProvider = marketplaceSettingsServiceProvider;
    this.settingDaoProvider = settingDaoProvider;
  }

  public static MembersInjector<SettingsRepository> create(
      Provider<MarketplaceSettingsService> marketplaceSettingsServiceProvider,
      Provider<SettingDao> settingDaoProvider) {
    return new SettingsRepository_MembersInjector(marketplaceSettingsServiceProvider, settingDaoProvider);
  }

  @Override
  public void injectMembers(SettingsRepository instance) {
    // The service is set before the DAO. Each provider is asked once per call, so repeated calls
    // may hand in new objects.
    injectMarketplaceSettingsService(instance, marketplaceSettingsServiceProvider.get());
    injectSettingDao(instance, settingDaoProvider.get());
  }

  public static void injectMarketplaceSettingsService(SettingsRepository instance,
      MarketplaceSettingsService marketplaceSettingsService) {
    // A plain field write with no null check. A null passed here only surfaces later, when
    // getAllMarketplaceSettings uses the field.
    instance.marketplaceSettingsService = marketplaceSettingsService;
  }

  public static void injectSettingDao(SettingsRepository instance, SettingDao settingDao) {
    instance.settingDao = settingDao;
  }
}
