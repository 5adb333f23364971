/*
 * Serves a company's site settings from the local table while refreshing that table from the CRM
 * service. Each getSettings call starts a fetch that is not awaited and inserts its result through
 * the DAO, then returns the DAO's live Flowable. The caller first sees whatever is already stored,
 * and then the fetched row once the insert triggers a re-query, but only if the fetched row's
 * company_id equals the requested one.
 */
package ru.pelvovia.app.client.features.site.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.site.entities.SiteSettings;

public class SiteSettingsRepository
{
    protected CrmSiteService crmSiteService;

    protected SiteSettingsDao siteSettingsDao;

    @Inject
    public SiteSettingsRepository(SiteSettingsDao siteSettingsDao, CrmSiteService crmSiteService)
    {
        this.siteSettingsDao = siteSettingsDao;
        this.crmSiteService = crmSiteService;
    }

    public Flowable<SiteSettings> getSettings()
    {
        // Uses the company id saved in Preferences.
        return getSettings(Preferences.getCompanyId());
    }

    public Flowable<SiteSettings> getSettings(Long companyId)
    {
        crmSiteService.getSettings().flatMapCompletable(siteSettings -> {
            return siteSettingsDao.insert(siteSettings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }).subscribe();

        return siteSettingsDao.findByCompanyId(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
