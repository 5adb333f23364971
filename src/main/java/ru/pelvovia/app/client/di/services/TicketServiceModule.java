/*
 * Dagger module that wires the ticket service. A ticket-specific OkHttpClient is derived from the
 * shared base client, and a singleton Retrofit is built on it with a fixed base URL, Jackson
 * conversion and RxJava 2 call adapters. That Retrofit backs the singleton TicketService. The
 * @Named strings link the three bindings, so renaming one means renaming its matching injection
 * point as well.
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

import ru.pelvovia.app.client.api.services.tickets.TicketApi;
import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class TicketServiceModule {
    /**
     * Retrofit requires the base URL to end with a slash, and the relative paths declared on
     * TicketApi resolve against it.
     */
    private static final String BASE_URL = "https://tickets.housing.example/";

    /**
     * Unscoped, so Dagger calls serviceHttpClient again for each injection of this named client;
     * the singleton Retrofit keeps the one it received.
     */
    @Provides
    @Named("provideTicketOkHttpClient")
    OkHttpClient provideTicketOkHttpClient(Context context, @Named("providedBaseHttpClient") OkHttpClient baseOkHttpClient) {
        return PelvoviaHttpClient.serviceHttpClient(context, baseOkHttpClient, true);
    }

    @Provides
    @Singleton
    @Named("provideTicketRetrofitClient")
    Retrofit provideTicketRetrofitClient(@Named("provideTicketOkHttpClient") OkHttpClient httpClient, @Named("providedServiceObjectMapper") ObjectMapper objectMapper) {
        return new Retrofit.Builder().baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper)).client(httpClient).build();
    }

    @Provides
    @Singleton
    TicketService provideTicketCommonService(@Named("provideTicketRetrofitClient") Retrofit retrofit) {
        return new TicketService(retrofit.create(TicketApi.class), retrofit);
    }
}
