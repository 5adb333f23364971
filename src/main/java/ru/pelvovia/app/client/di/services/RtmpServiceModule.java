/*
 * Wires the RTMP backend in three steps. A stream OkHttpClient built from the Context feeds a
 * singleton Retrofit bound to BASE_URL, and that Retrofit backs a singleton RtmpCommonService. The
 * @Named strings are what link these bindings, so changing a string on only one side leaves the
 * consumer with no matching binding.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonApi;
import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class RtmpServiceModule {
    @Provides
    @Named("provideRtmpOkHttpClient")
    OkHttpClient provideOkHttpClient(Context context) {
        // This binding is unscoped, so each injection of this named client calls
        // PelvoviaHttpClient.streamHttpClient again. The true argument is fixed here.
        return PelvoviaHttpClient.streamHttpClient(context, true);
    }

    @Provides
    @Named("provideRtmpRetrofitClient")
    @Singleton
    Retrofit provideMarketplaceRetrofitClient(@Named("provideRtmpOkHttpClient") OkHttpClient httpClient) {
        // Only the RxJava2 call adapter is registered and no converter factory, unlike the safety
        // and storage modules. API return types are therefore limited to what Retrofit converts on
        // its own.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    @Provides
    @Singleton
    RtmpCommonService provideStorageCommonService(@Named("provideRtmpRetrofitClient") Retrofit retrofit) {
        // retrofit.create returns a proxy implementing RtmpCommonApi, and the service receives
        // both that proxy and the Retrofit itself.
        RtmpCommonApi api = retrofit.create(RtmpCommonApi.class);
        return new RtmpCommonService(api, retrofit);
    }

    private static final String BASE_URL = "https://rtmp.app-backend.example/";
}
