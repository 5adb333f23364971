/*
 * Wires the CRM back end for the dependency graph. It builds one OkHttpClient from the
 * CRM-specific helper and one singleton Retrofit on that client, with RxJava2 call adapters and a
 * Jackson converter using the CRM object mapper. It then builds a set of singleton services, each
 * from an API proxy that Retrofit creates plus the Retrofit itself. Every service method takes the
 * Retrofit qualified provideCrmRetrofitClient, so all CRM services share one base URL, one client
 * and one converter setup.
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

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyApi;
import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptApi;
import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterApi;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterValueApi;
import ru.pelvovia.app.client.api.services.crm.news.CrmNewsApi;
import ru.pelvovia.app.client.api.services.crm.news.CrmNewsService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeApi;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentApi;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileApi;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionApi;
import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.api.services.crm.site.CrmSiteApi;
import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageApi;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionApi;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class CrmServiceModule {

    /**
     * Every relative path in the CRM API interfaces resolves against this root; Retrofit rejects a
     * base URL whose path lacks a trailing slash.
     */
    private static final String BASE_URL = "https://crm-api.example/";


    /**
     * Unlike the appeal module, this client is built from the context alone, not from the shared
     * base client. It is unscoped, but the singleton Retrofit below asks for it only once.
     */
    @Provides
    @Named("provideCrmOkHttpClient")
    OkHttpClient provideCrmOkHttpClient(final Context context) {
        return PelvoviaHttpClient.crmHttpClient(context);
    }

    /**
     * The converter factory controls how request and response bodies are serialized, so changing
     * the providedCrmObjectMapper binding changes JSON handling for every CRM service at once.
     */
    @Provides
    @Named("provideCrmRetrofitClient")
    @Singleton
    Retrofit provideCrmRetrofitClient(@Named("provideCrmOkHttpClient") final OkHttpClient httpClient,
                                      @Named("providedCrmObjectMapper") final ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(httpClient)
                .build();
    }

    /**
     * Each service binding here is a singleton, so its API proxy is created once per component and
     * reused for every injection.
     */
    @Provides
    @Singleton
    CrmVersionService provideCrmVersionService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmVersionService(retrofit.create(CrmVersionApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmProfileService provideProfileService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmProfileService(retrofit.create(CrmProfileApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmCompanyService provideCompanyService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmCompanyService(retrofit.create(CrmCompanyApi.class), retrofit);
    }

    /**
     * The meter service is the only one in this module that receives two API proxies, one for
     * meters and one for meter values, both made from the same Retrofit.
     */
    @Provides
    @Singleton
    CrmMeterService provideMeterService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmMeterService(
                retrofit.create(CrmMeterApi.class),
                retrofit.create(CrmMeterValueApi.class),
                retrofit);
    }

    @Provides
    @Singleton
    CrmReceptionService provideReceptionService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmReceptionService(retrofit.create(CrmReceptionApi.class), retrofit);
    }

    /**
     * Payment calls travel through the same CRM Retrofit as the other services here, so they share
     * its client configuration and converter.
     */
    @Provides
    @Singleton
    CrmPaymentService providePaymentService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmPaymentService(retrofit.create(CrmPaymentApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmNewsService provideNewsService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmNewsService(retrofit.create(CrmNewsApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmNoticeService provideNoticeService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmNoticeService(retrofit.create(CrmNoticeApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmReceiptService provideReceiptService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmReceiptService(retrofit.create(CrmReceiptApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmStorageService provideStorageService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmStorageService(retrofit.create(CrmStorageApi.class), retrofit);
    }

    @Provides
    @Singleton
    CrmSiteService provideSiteService(@Named("provideCrmRetrofitClient") final Retrofit retrofit) {
        return new CrmSiteService(retrofit.create(CrmSiteApi.class), retrofit);
    }

}
