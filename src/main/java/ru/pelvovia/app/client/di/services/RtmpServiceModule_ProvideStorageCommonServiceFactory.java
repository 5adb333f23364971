/*
 * Supplies RtmpCommonService by resolving a Retrofit and calling
 * RtmpServiceModule.provideStorageCommonService, whose name differs from the type it returns. A
 * null service is rejected.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;

public final class RtmpServiceModule_ProvideStorageCommonServiceFactory implements Factory<RtmpCommonService> {
    private final RtmpServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RtmpServiceModule_ProvideStorageCommonServiceFactory(RtmpServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RtmpCommonService get() {
        // Each get() resolves the Retrofit and runs retrofit.create plus the RtmpCommonService
        // constructor again; no instance is held here.
        return provideStorageCommonService(module, retrofitProvider.get());
    }

    public static RtmpServiceModule_ProvideStorageCommonServiceFactory create(
            RtmpServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new RtmpServiceModule_ProvideStorageCommonServiceFactory(module, retrofitProvider);
    }

    public static RtmpCommonService provideStorageCommonService(RtmpServiceModule instance,
            Retrofit retrofit) {
        // Any change to the module method's name or signature must be matched here, since this
        // line calls it directly.
        return Preconditions.checkNotNullFromProvides(instance.provideStorageCommonService(retrofit));
    }
}
