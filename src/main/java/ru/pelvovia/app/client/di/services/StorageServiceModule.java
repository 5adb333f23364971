/*
 * Wires the storage backend. An OkHttpClient is derived from the Context and the shared base
 * client, a singleton Retrofit uses it with the shared ObjectMapper at BASE_URL, and a singleton
 * StorageCommonService wraps a proxy of StorageCommonApi. The @Named strings link the bindings,
 * and each must match on both the providing and the consuming side.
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

import ru.pelvovia.app.client.api.services.storage.StorageCommonApi;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class StorageServiceModule {
    @Provides
    @Named("provideStorageOkHttpClient")
    OkHttpClient provideOkHttpClient(Context context, @Named("providedBaseHttpClient") OkHttpClient baseOkHttpClient) {
        // Unscoped, so each injection of this named client calls
        // PelvoviaHttpClient.serviceHttpClient again with a fixed true.
        return PelvoviaHttpClient.serviceHttpClient(context, baseOkHttpClient, true);
    }

    @Provides
    @Named("provideStorageRetrofitClient")
    @Singleton
    Retrofit provideStorageRetrofitClient(@Named("provideStorageOkHttpClient") OkHttpClient httpClient,
                                          @Named("providedServiceObjectMapper") ObjectMapper objectMapper) {
        // JacksonConverterFactory uses the injected ObjectMapper for all storage request and
        // response bodies, and RxJava2CallAdapterFactory lets API methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(httpClient)
                .build();
    }

    @Provides
    @Singleton
    StorageCommonService provideStorageCommonService(@Named("provideStorageRetrofitClient") Retrofit retrofit) {
        // retrofit.create returns a proxy implementing StorageCommonApi; the service is given both
        // that proxy and the Retrofit.
        StorageCommonApi api = retrofit.create(StorageCommonApi.class);
        return new StorageCommonService(api, retrofit);
    }

    /**
     * The trailing slash matters because Retrofit rejects a base URL whose path does not end in
     * one. An endpoint path "files" resolves beneath the storage-service segment, while "/files"
     * resolves from the host root and skips it.
     */
    private static final String BASE_URL = "https://gateway.app-backend.example/storage-service/";
}
