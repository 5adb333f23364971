/*
 * Chooses a version request from the build's company id list and returns it scheduled to run on
 * the IO pool and emit on the Android main thread.
 */
package ru.pelvovia.app.client.api.services.crm.version;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.version.payloads.AppVersionsPayload;
import ru.pelvovia.app.client.common.support.Lists;

public class CrmVersionService extends BaseService {

    private final CrmVersionApi crmVersionApi;

    public CrmVersionService(CrmVersionApi crmVersionApi, Retrofit retrofit) {
        this.crmVersionApi = crmVersionApi;
        this.retrofit = retrofit;
    }

    public Single<AppVersionsPayload> fetchVersions() {
        // A -1 entry anywhere in the list selects the unfiltered request; otherwise the ids go
        // through Lists.join with a comma as the company_ids value.
        if(BuildConfig.COMPANY_IDS.contains(-1L)) {
            return crmVersionApi.fetchVersions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return crmVersionApi.fetchBrandedVersions(Lists.join(BuildConfig.COMPANY_IDS, ",")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

}
