/*
 * Wires the appeal service's network stack for the dependency graph as a chain of three bindings.
 * An OkHttpClient is derived from the shared base client, a Retrofit instance runs on that client
 * with RxJava2 call adapters and a Jackson converter, and an AppealService is built from that
 * Retrofit. The @Named qualifiers link each binding to the next, so renaming one means renaming
 * its consumer too.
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

import ru.pelvovia.app.client.api.services.appeals.AppealApi;
import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class AppealServiceModule {

    private static final String BASE_URL = "https://appeal-api.example/";


    /**
     * Unscoped, so every injection of this qualifier builds a new client on top of the shared base
     * client.
     */
    @Provides
    @Named("provideAppealOkHttpClient")
    OkHttpClient provideAppealOkHttpClient(final Context context, @Named("providedBaseHttpClient") final OkHttpClient baseOkHttpClient) {
        return PelvoviaHttpClient.serviceHttpClient(context, baseOkHttpClient, true);
    }

    /**
     * Singleton, so this Retrofit requests its client once and all appeal calls share it.
     */
    @Provides
    @Named("provideAppealRetrofitClient")
    @Singleton
    Retrofit provideAppealRetrofitClient(@Named("provideAppealOkHttpClient") final OkHttpClient httpClient,
                                         @Named("providedServiceObjectMapper") final ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(httpClient)
                .build();
    }

    /**
     * The service receives both the API proxy that Retrofit creates and the Retrofit instance
     * itself.
     */
    @Provides
    @Singleton
    AppealService provideAppealCommonService(@Named("provideAppealRetrofitClient") final Retrofit retrofit) {
        return new AppealService(retrofit.create(AppealApi.class), retrofit);
    }
    
}
