/*
 * Picks a payment processor for a payment request from an injected set. getProviderForType asks
 * each processor in turn whether it can handle the request and returns the first that agrees. If
 * none agrees, it throws, naming the request, its scope and the registered processors.
 */
package ru.pelvovia.app.client.di.providers;

import java.util.Set;

import javax.inject.Inject;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

public class PaymentProcessorProvider {

    public static final String SCOPE_CRM = "CRM";
    public static final String SCOPE_MARKETPLACE = "MARKETPLACE";

    /**
     * Holds every processor bound into the set; it is never changed after construction.
     */
    private final Set<IPaymentProcessor<? extends IBasicPaymentData>> providers;

    @Inject
    public PaymentProcessorProvider(Set<IPaymentProcessor<? extends IBasicPaymentData>> infoProviders) {
        providers = infoProviders;
    }

    @SuppressWarnings("unchecked")
    public IPaymentProcessor<IBasicPaymentData> getProviderForType(IPaymentInitialize data) {
        // The set's iteration order decides the winner when more than one processor accepts the
        // same request.
        for (IPaymentProcessor<? extends IBasicPaymentData> provider : providers) {
            if (provider.canProcess(data)) {
                return (IPaymentProcessor<IBasicPaymentData>) provider;
            }
        }

        // Thrown when no processor matched, including when the set is empty.
        throw new RuntimeException("Provider for type " + data + ": " + data.getScope() + " not be registered. " +
                                           "Allowed provider types " + providers);
    }
}
