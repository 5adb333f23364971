/*
 * Declares the Retrofit endpoints for reading app version data, either filtered by company ids or
 * unfiltered, each returning one parsed payload.
 */
package ru.pelvovia.app.client.api.services.crm.version;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelvovia.app.client.api.services.crm.version.payloads.AppVersionsPayload;

public interface CrmVersionApi {


    @GET("api/versions?")
    Single<AppVersionsPayload> fetchBrandedVersions(@Query("company_ids") String companyIdsCSV);

    @GET("api/versions")
    Single<AppVersionsPayload> fetchVersions();

}
