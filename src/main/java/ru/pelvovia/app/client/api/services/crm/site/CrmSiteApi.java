/*
 * Retrofit interface with one GET call that returns the site settings as a Flowable.
 */
package ru.pelvovia.app.client.api.services.crm.site;

import io.reactivex.Flowable;

import retrofit2.http.GET;

import ru.pelvovia.app.client.features.site.entities.SiteSettings;

public interface CrmSiteApi {
    @GET("api/sites/settings")
    Flowable<SiteSettings> getSettings();
}
