/*
 * Dagger MembersInjector that fills the two injected fields of NewsListViewModel from providers.
 * injectMembers reads each provider once per call and assigns the values through the static inject
 * methods. Those methods write the protected fields directly, which is possible because this class
 * sits in the same package.
 */
package ru.pelvovia.app.client.features.news.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.features.site.repositories.SiteSettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListViewModel_MembersInjector implements MembersInjector<NewsListViewModel> {
  private final Provider<SiteSettingsRepository> siteSettingsRepositoryProvider;

  private final Provider<CrmSiteService> crmSiteServiceProvider;

  public NewsListViewModel_MembersInjector(
      Provider<SiteSettingsRepository> siteSettingsRepositoryProvider,
      Provider<CrmSiteService> crmSiteServiceProvider) {
    this.siteSettingsRepositoryProvider = siteSettingsRepositoryProvider;
    this.crmSiteServiceProvider = crmSiteServiceProvider;
  }

  public static MembersInjector<NewsListViewModel> create(
      Provider<SiteSettingsRepository> siteSettingsRepositoryProvider,
      Provider<CrmSiteService> crmSiteServiceProvider) {
    return new NewsListViewModel_MembersInjector(siteSettingsRepositoryProvider, crmSiteServiceProvider);
  }

  @Override
  public void injectMembers(NewsListViewModel instance) {
    injectSiteSettingsRepository(instance, siteSettingsRepositoryProvider.get());
    injectCrmSiteService(instance, crmSiteServiceProvider.get());
  }

  public static void injectSiteSettingsRepository(NewsListViewModel instance,
      SiteSettingsRepository siteSettingsRepository) {
    // This overwrites any value already set, so injecting twice swaps in new instances.
    instance.siteSettingsRepository = siteSettingsRepository;
  }

  public static void injectCrmSiteService(NewsListViewModel instance,
      CrmSiteService crmSiteService) {
    instance.crmSiteService = crmSiteService;
  }
}
