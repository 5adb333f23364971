/*
 * Wires the safety backend. An OkHttpClient is derived from the Context and the shared base
 * client, a singleton Retrofit combines it with the shared Jackson ObjectMapper at BASE_URL, and a
 * singleton SafetyCommonService wraps a proxy of SafetyCommonApi. The @Named qualifiers tie these
 * steps together, so every provided name must match the name requested by its consumer.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonApi;
import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class SafetyServiceModule {
    @Provides
    @Named("provideSafetyOkHttpClient")
    OkHttpClient provideOkHttpClient(Context context, @Named("providedBaseHttpClient") OkHttpClient baseOkHttpClient) {
        // Unscoped, so each injection calls PelvoviaHttpClient.serviceHttpClient with the base
        // client and a fixed true.
        return PelvoviaHttpClient.serviceHttpClient(context, baseOkHttpClient, true);
    }

    @Provides
    @Named("provideSafetyRetrofitClient")
    @Singleton
    Retrofit provideMarketplaceRetrofitClient(@Named("provideSafetyOkHttpClient") OkHttpClient httpClient,
                                              @Named("providedServiceObjectMapper") ObjectMapper objectMapper) {
        // Bodies are read and written with the injected ObjectMapper through
        // JacksonConverterFactory, so mapper settings made elsewhere apply to every safety call.
        // RxJava2CallAdapterFactory lets API methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(httpClient)
                .build();
    }

    @Provides
    @Singleton
    SafetyCommonService provideStorageCommonService(@Named("provideSafetyRetrofitClient") Retrofit retrofit) {
        // retrofit.create builds a proxy implementing SafetyCommonApi, and the service keeps both
        // that proxy and the Retrofit.
        SafetyCommonApi api = retrofit.create(SafetyCommonApi.class);
        return new SafetyCommonService(api, retrofit);
    }

    /**
     * Retrofit resolves relative endpoint paths against this root, so every SafetyCommonApi path
     * is taken from the host root.
     */
    private static final String BASE_URL = "https://safety.app-backend.example/";
}
