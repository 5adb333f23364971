/*
 * Delivers SafetyCommonService by resolving a Retrofit and calling
 * SafetyServiceModule.provideStorageCommonService, the method that builds the safety service
 * despite its name. A null result is rejected.
 */
package ru.pelvovia.app.client.di.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;

public final class SafetyServiceModule_ProvideStorageCommonServiceFactory implements Factory<SafetyCommonService> {
    private final SafetyServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SafetyServiceModule_ProvideStorageCommonServiceFactory(SafetyServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SafetyCommonService get() {
        // Each call resolves the Retrofit and reruns retrofit.create and the service constructor,
        // so single-instance behaviour relies on the surrounding scope.
        return provideStorageCommonService(module, retrofitProvider.get());
    }

    public static SafetyServiceModule_ProvideStorageCommonServiceFactory create(
            SafetyServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new SafetyServiceModule_ProvideStorageCommonServiceFactory(module, retrofitProvider);
    }

    public static SafetyCommonService provideStorageCommonService(SafetyServiceModule instance,
            Retrofit retrofit) {
        // This line calls the module method by name, so renaming it in SafetyServiceModule
        // requires the same change here.
        return Preconditions.checkNotNullFromProvides(instance.provideStorageCommonService(retrofit));
    }
}
