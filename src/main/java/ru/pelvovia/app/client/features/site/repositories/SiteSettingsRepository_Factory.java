/*
 * Supplies SiteSettingsRepository instances through Dagger's Factory interface. It holds providers
 * for the DAO and the CRM service. get pulls one of each and passes them to newInstance, which
 * calls the constructor with the DAO first and the service second, while create just wraps the two
 * providers.
 */
package ru.pelvovia.app.client.features.site.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;

public final class SiteSettingsRepository_Factory implements Factory<SiteSettingsRepository> {
  private final Provider<SiteSettingsDao> siteSettingsDaoProvider;

  private final Provider<CrmSiteService> crmSiteServiceProvider;

  public SiteSettingsRepository_Factory(Provider<SiteSettingsDao> siteSettingsDaoProvider,
      Provider<CrmSiteService> crmSiteServiceProvider) {
    this.siteSettingsDaoProvider = siteSettingsDaoProvider;
    this.crmSiteServiceProvider = crmSiteServiceProvider;
  }

  @Override
  public SiteSettingsRepository get() {
    // Both providers are asked again on every get, so whether the DAO and service are shared
    // depends on their own bindings rather than on this factory.
    return newInstance(siteSettingsDaoProvider.get(), crmSiteServiceProvider.get());
  }

  public static SiteSettingsRepository_Factory create(
      Provider<SiteSettingsDao> siteSettingsDaoProvider,
      Provider<CrmSiteService> crmSiteServiceProvider) {
    return new SiteSettingsRepository_Factory(siteSettingsDaoProvider, crmSiteServiceProvider);
  }

  public static SiteSettingsRepository newInstance(SiteSettingsDao siteSettingsDao,
      CrmSiteService crmSiteService) {
    return new SiteSettingsRepository(siteSettingsDao, crmSiteService);
  }
}
