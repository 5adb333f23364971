/*
 * Creates the safety OkHttpClient by resolving a Context and a base client from their providers
 * and calling SafetyServiceModule.provideOkHttpClient. A null return is rejected.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SafetyServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final SafetyServiceModule module;

    private final Provider<Context> contextProvider;

    /**
     * The base client the module derives from; any OkHttpClient provider is accepted here, and the
     * binding is chosen by whoever constructs the factory.
     */
    private final Provider<OkHttpClient> baseOkHttpClientProvider;

    public SafetyServiceModule_ProvideOkHttpClientFactory(SafetyServiceModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are resolved in argument order on each get(), with no caching, so every
        // call reaches PelvoviaHttpClient.serviceHttpClient again.
        return provideOkHttpClient(module, contextProvider.get(), baseOkHttpClientProvider.get());
    }

    public static SafetyServiceModule_ProvideOkHttpClientFactory create(SafetyServiceModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
        return new SafetyServiceModule_ProvideOkHttpClientFactory(module, contextProvider, baseOkHttpClientProvider);
    }

    public static OkHttpClient provideOkHttpClient(SafetyServiceModule instance, Context context,
            OkHttpClient baseOkHttpClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, baseOkHttpClient));
    }
}
