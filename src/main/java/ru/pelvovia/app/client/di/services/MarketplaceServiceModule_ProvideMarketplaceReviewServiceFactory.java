/*
 * Supplies a MarketplaceReviewService by taking a Retrofit from its provider and passing it to
 * MarketplaceServiceModule.provideMarketplaceReviewService, then rejecting a null result. Callers
 * that hold providers use create() and get(). Callers that already hold a Retrofit can call the
 * static provide method directly.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;

public final class MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory implements Factory<MarketplaceReviewService> {
    private final MarketplaceServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory(
        MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketplaceReviewService get() {
        // The Retrofit is resolved and the module is called again on every get(). This class
        // caches no service, so any reuse depends on the provider or scope around it.
        return provideMarketplaceReviewService(module, retrofitProvider.get());
    }

    public static MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory create(
            MarketplaceServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory(module, retrofitProvider);
    }

    public static MarketplaceReviewService provideMarketplaceReviewService(
            MarketplaceServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceReviewService(retrofit));
    }
}
