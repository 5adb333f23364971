/*
 * Yields a MarketplaceProductService by passing a Retrofit from its provider to
 * MarketplaceServiceModule.provideProductService. A null result from the module is turned into a
 * NullPointerException.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;

public final class MarketplaceServiceModule_ProvideProductServiceFactory implements Factory<MarketplaceProductService> {
    private final MarketplaceServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MarketplaceServiceModule_ProvideProductServiceFactory(MarketplaceServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketplaceProductService get() {
        // Provider resolution and the module call both happen on each get(), so this class holds
        // only the module and the provider between calls.
        return provideProductService(module, retrofitProvider.get());
    }

    public static MarketplaceServiceModule_ProvideProductServiceFactory create(
            MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketplaceServiceModule_ProvideProductServiceFactory(module, retrofitProvider);
    }

    public static MarketplaceProductService provideProductService(MarketplaceServiceModule instance,
            Retrofit retrofit) {
        // Usable without a provider when a Retrofit is already at hand. The module's return value
        // still passes through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideProductService(retrofit));
    }
}
