/*
 * Exposes the public settings call, running the request on the IO scheduler and delivering the
 * single map result on the Android main thread. The Single emits once or fails, and nothing is
 * fetched until it is subscribed.
 */
package ru.pelvovia.app.client.api.services.marketplace.settings;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.RemoteService;

public class MarketplaceSettingsService extends RemoteService {
    private final MarketplaceSettingsApi marketplaceProductApi;

    public MarketplaceSettingsService(MarketplaceSettingsApi marketplacePaymentApi, Retrofit retrofit) {
        this.marketplaceProductApi = marketplacePaymentApi;
        this.retrofit = retrofit;
    }

    public Single<Map<String, String>> allSettings() {
        return marketplaceProductApi.allSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
