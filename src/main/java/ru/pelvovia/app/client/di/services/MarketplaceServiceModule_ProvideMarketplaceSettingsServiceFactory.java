/*
 * Hands out MarketplaceSettingsService instances built by MarketplaceServiceModule from a
 * Retrofit. The Retrofit is taken from the provider given to create() or the constructor, and the
 * module's result is checked for null before it is returned.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;

public final class MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory implements Factory<MarketplaceSettingsService> {
    private final MarketplaceServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory(
        MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketplaceSettingsService get() {
        // Each call resolves retrofitProvider first and then calls the module. Two calls therefore
        // give whatever the module returns twice, with no sharing done here.
        return provideMarketplaceSettingsService(module, retrofitProvider.get());
    }

    public static MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory create(
            MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory(module, retrofitProvider);
    }

    public static MarketplaceSettingsService provideMarketplaceSettingsService(
            MarketplaceServiceModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // the failure surfaces at injection rather than at first use of the service.
        return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceSettingsService(retrofit));
    }
}
