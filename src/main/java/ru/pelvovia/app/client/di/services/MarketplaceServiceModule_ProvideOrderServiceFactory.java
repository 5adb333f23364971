/*
 * Provides a MarketplaceOrdersService by feeding a Retrofit from its provider into
 * MarketplaceServiceModule.provideOrderService. A null result from the module raises a
 * NullPointerException instead of being injected.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;

public final class MarketplaceServiceModule_ProvideOrderServiceFactory implements Factory<MarketplaceOrdersService> {
    private final MarketplaceServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MarketplaceServiceModule_ProvideOrderServiceFactory(MarketplaceServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketplaceOrdersService get() {
        // The Retrofit is fetched and the module method is run again for each get(); no instance
        // is kept between calls.
        return provideOrderService(module, retrofitProvider.get());
    }

    public static MarketplaceServiceModule_ProvideOrderServiceFactory create(
            MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketplaceServiceModule_ProvideOrderServiceFactory(module, retrofitProvider);
    }

    public static MarketplaceOrdersService provideOrderService(MarketplaceServiceModule instance,
            Retrofit retrofit) {
        // The module method is named provideOrderService but returns MarketplaceOrdersService.
        // Keep the names in this factory aligned with the module's method when renaming either.
        return Preconditions.checkNotNullFromProvides(instance.provideOrderService(retrofit));
    }
}
