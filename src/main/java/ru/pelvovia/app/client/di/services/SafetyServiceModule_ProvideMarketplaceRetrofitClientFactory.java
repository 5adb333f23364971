/*
 * Produces the safety Retrofit by resolving an OkHttpClient and an ObjectMapper from two providers
 * and passing them to SafetyServiceModule.provideMarketplaceRetrofitClient, the method building
 * that Retrofit despite its name. The module's result is checked for null.
 */
package ru.pelvovia.app.client.di.services;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory implements Factory<Retrofit> {
    private final SafetyServiceModule module;

    private final Provider<OkHttpClient> httpClientProvider;

    /**
     * Supplies the mapper that the module hands to JacksonConverterFactory, so it decides how
     * request and response bodies are mapped.
     */
    private final Provider<ObjectMapper> objectMapperProvider;

    public SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory(SafetyServiceModule module,
            Provider<OkHttpClient> httpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the mapper on every call, and a fresh Retrofit is built
        // each time. Sharing a single Retrofit relies on the @Singleton scope applied around this
        // factory.
        return provideMarketplaceRetrofitClient(module, httpClientProvider.get(), objectMapperProvider.get());
    }

    public static SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory create(
            SafetyServiceModule module, Provider<OkHttpClient> httpClientProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory(module, httpClientProvider, objectMapperProvider);
    }

    public static Retrofit provideMarketplaceRetrofitClient(SafetyServiceModule instance,
            OkHttpClient httpClient, ObjectMapper objectMapper) {
        // A NullPointerException is thrown if the module returns null. Builder.build() returns a
        // non-null object, so this guards only against changes to the module.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRetrofitClient(httpClient, objectMapper));
    }
}
