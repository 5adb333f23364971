/*
 * Wraps CrmSiteApi so the settings request runs on the IO scheduler and its result arrives on the
 * Android main thread, letting UI code subscribe directly.
 */
package ru.pelvovia.app.client.api.services.crm.site;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.features.site.entities.SiteSettings;

public class CrmSiteService extends BaseService {
    private final CrmSiteApi crmSiteApi;

    public CrmSiteService(CrmSiteApi crmSiteApi, Retrofit retrofit) {
        this.crmSiteApi = crmSiteApi;
        // retrofit is a field of BaseService, assigned here rather than through a super
        // constructor.
        this.retrofit = retrofit;
    }

    public Flowable<SiteSettings> getSettings() {
        return crmSiteApi.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
