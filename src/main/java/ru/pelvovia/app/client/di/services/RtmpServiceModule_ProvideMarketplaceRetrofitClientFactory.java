/*
 * Obtains the RTMP module's Retrofit by resolving an OkHttpClient from its provider and calling
 * RtmpServiceModule.provideMarketplaceRetrofitClient, despite that method's name. A null Retrofit
 * is rejected.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory implements Factory<Retrofit> {
    private final RtmpServiceModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    public RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory(
        RtmpServiceModule module, Provider<OkHttpClient> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved and a new Retrofit.Builder chain runs on every get(). The
        // @Singleton on the module method takes effect only through the scope that wraps this
        // factory.
        return provideMarketplaceRetrofitClient(module, httpClientProvider.get());
    }

    public static RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory create(
            RtmpServiceModule module, Provider<OkHttpClient> httpClientProvider) {
        return new RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory(module, httpClientProvider);
    }

    public static Retrofit provideMarketplaceRetrofitClient(RtmpServiceModule instance,
            OkHttpClient httpClient) {
        // Throws a NullPointerException if the module returns null. The module builds its Retrofit
        // through Builder.build(), so it returns a non-null value.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRetrofitClient(httpClient));
    }
}
