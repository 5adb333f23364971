/*
 * Produces the marketplace OkHttpClient by resolving an Android Context and a base OkHttpClient
 * from two providers and passing both to MarketplaceServiceModule.provideOkHttpClient. A null
 * result is rejected.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MarketplaceServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final MarketplaceServiceModule module;

    private final Provider<Context> contextProvider;

    /**
     * This factory accepts any OkHttpClient provider; which binding feeds it is fixed by whoever
     * calls create() or the constructor.
     */
    private final Provider<OkHttpClient> baseOkHttpClientProvider;

    public MarketplaceServiceModule_ProvideOkHttpClientFactory(MarketplaceServiceModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are resolved on every call, context first and then the base client.
        // Nothing is cached here, so each get() asks the module for a client again.
        return provideOkHttpClient(module, contextProvider.get(), baseOkHttpClientProvider.get());
    }

    public static MarketplaceServiceModule_ProvideOkHttpClientFactory create(
            MarketplaceServiceModule module, Provider<Context> contextProvider,
            Provider<OkHttpClient> baseOkHttpClientProvider) {
        return new MarketplaceServiceModule_ProvideOkHttpClientFactory(module, contextProvider, baseOkHttpClientProvider);
    }

    public static OkHttpClient provideOkHttpClient(MarketplaceServiceModule instance,
            Context context, OkHttpClient baseOkHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, baseOkHttpClient));
    }
}
