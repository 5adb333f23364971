/*
 * Fetches public service settings as one flat string-to-string map via GET.
 */
package ru.pelvovia.app.client.api.services.marketplace.settings;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;

public interface MarketplaceSettingsApi {
    @GET("settings/service/public")
    Single<Map<String, String>> allSettings();
}
