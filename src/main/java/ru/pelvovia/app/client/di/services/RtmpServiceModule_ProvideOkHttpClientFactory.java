/*
 * Returns RtmpServiceModule's stream OkHttpClient by resolving a Context and passing it to the
 * module's provideOkHttpClient. A null result is checked and rejected.
 */
package ru.pelvovia.app.client.di.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RtmpServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final RtmpServiceModule module;

    private final Provider<Context> contextProvider;

    public RtmpServiceModule_ProvideOkHttpClientFactory(RtmpServiceModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // The context is resolved and the module is called on every get(), so each call asks
        // PelvoviaHttpClient for a client again.
        return provideOkHttpClient(module, contextProvider.get());
    }

    public static RtmpServiceModule_ProvideOkHttpClientFactory create(RtmpServiceModule module,
            Provider<Context> contextProvider) {
        return new RtmpServiceModule_ProvideOkHttpClientFactory(module, contextProvider);
    }

    public static OkHttpClient provideOkHttpClient(RtmpServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context));
    }
}
