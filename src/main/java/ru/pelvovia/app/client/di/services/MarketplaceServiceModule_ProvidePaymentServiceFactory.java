/*
 * Builds MarketplacePaymentService instances on request by resolving a Retrofit and calling
 * MarketplaceServiceModule.providePaymentService. The returned service is rejected with a
 * NullPointerException if it is null.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentService;

public final class MarketplaceServiceModule_ProvidePaymentServiceFactory implements Factory<MarketplacePaymentService> {
    private final MarketplaceServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MarketplaceServiceModule_ProvidePaymentServiceFactory(MarketplaceServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketplacePaymentService get() {
        // Every get() resolves retrofitProvider and calls the module anew. Any single-instance
        // behaviour has to come from a scope around this factory.
        return providePaymentService(module, retrofitProvider.get());
    }

    public static MarketplaceServiceModule_ProvidePaymentServiceFactory create(
            MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketplaceServiceModule_ProvidePaymentServiceFactory(module, retrofitProvider);
    }

    public static MarketplacePaymentService providePaymentService(MarketplaceServiceModule instance,
            Retrofit retrofit) {
        // This static entry point skips the provider and uses the given Retrofit directly, but it
        // keeps the same null check as get().
        return Preconditions.checkNotNullFromProvides(instance.providePaymentService(retrofit));
    }
}
