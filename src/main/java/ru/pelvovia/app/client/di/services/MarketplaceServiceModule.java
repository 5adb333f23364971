/*
 * Wires the marketplace HTTP stack for Dagger. A marketplace OkHttpClient is derived from the
 * shared base client, and one Retrofit is built on it with RxJava 2 call adapters and a Jackson
 * converter. Each marketplace service is then constructed from that Retrofit. Bindings are linked
 * by @Named qualifiers, so each provider's name string must match the consumer's parameter
 * annotation exactly, or the component will not resolve the dependency.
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

import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesApi;
import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersApi;
import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;
import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesApi;
import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersApi;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentApi;
import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentService;
import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersApi;
import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductApi;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewApi;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsApi;
import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;

@dagger.Module
public class MarketplaceServiceModule {

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash. Endpoint paths in the Api
     * interfaces resolve relative to this value.
     */
    private static final String BASE_URL = "https://gateway.example/marketplace-service/";

    @Provides
    @Named("provideMarketplaceOkHttpClient")
    OkHttpClient provideOkHttpClient(Context context, @Named("providedBaseHttpClient") OkHttpClient baseOkHttpClient) {
        return PelvoviaHttpClient.serviceHttpClient(context, baseOkHttpClient, false);
    }

    /**
     * Singleton scope means every marketplace service shares one Retrofit, and therefore one
     * OkHttpClient and one ObjectMapper configuration.
     */
    @Provides
    @Singleton
    @Named("provideMarketplaceRetrofitClient")
    Retrofit provideMarketplaceRetrofitClient(@Named("provideMarketplaceOkHttpClient") OkHttpClient httpClient,
                                         @Named("providedServiceObjectMapper") ObjectMapper objectMapper) {
        // The RxJava2 adapter lets Api methods return RxJava 2 types. The Jackson factory
        // serialises request and response bodies with the named service ObjectMapper instead of a
        // default mapper.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(httpClient)
                .build();
    }

    /**
     * Each service provider follows one pattern. Retrofit.create builds a proxy for the Api
     * interface, and the service receives that proxy together with the Retrofit itself.
     */
    @Provides
    @Singleton
    MarketplaceCustomersService provideMarketplaceCustomerService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        // The Retrofit is passed alongside the proxy, so the service has the same configured
        // instance available for its own use.
        return new MarketplaceCustomersService(retrofit.create(MarketplaceCustomersApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplaceReviewService provideMarketplaceReviewService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplaceReviewService(retrofit.create(MarketplaceReviewApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplacePerformersService provideMarketplacePerformersService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplacePerformersService(retrofit.create(MarketplacePerformersApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplaceFavoritesService provideMarketplaceFavoritesService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplaceFavoritesService(retrofit.create(MarketplaceFavoritesApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplaceCategoriesService provideMarketplaceCategoriesService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplaceCategoriesService(retrofit.create(MarketplaceCategoriesApi.class), retrofit);
    }

    /**
     * The method name omits the Marketplace prefix, but the qualifier on its parameter still ties
     * it to the marketplace Retrofit.
     */
    @Provides
    @Singleton
    MarketplacePaymentService providePaymentService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplacePaymentService(retrofit.create(MarketplacePaymentApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplaceProductService provideProductService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplaceProductService(retrofit.create(MarketplaceProductApi.class), retrofit);
    }

    /**
     * Uses the same Retrofit as the other services. Changing the qualifier on this parameter alone
     * would move order calls to a different client.
     */
    @Provides
    @Singleton
    MarketplaceOrdersService provideOrderService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        return new MarketplaceOrdersService(retrofit.create(MarketplaceOrdersApi.class), retrofit);
    }

    @Provides
    @Singleton
    MarketplaceSettingsService provideMarketplaceSettingsService(@Named("provideMarketplaceRetrofitClient") Retrofit retrofit) {
        // The settings service is built the same way as the others. Adding a new marketplace
        // service means another @Provides method of this shape.
        return new MarketplaceSettingsService(retrofit.create(MarketplaceSettingsApi.class), retrofit);
    }
}
