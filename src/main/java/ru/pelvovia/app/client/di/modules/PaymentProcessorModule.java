/*
 * Declares four set contributions of payment processors. Each provide method builds a new
 * processor and, through IntoSet, adds it to one shared Set of IPaymentProcessor values that
 * consumers receive as a whole. Two processors need a CrmPaymentService supplied from the graph,
 * and two are built with no arguments.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.di.support.PSBCrmPaymentProcessor;
import ru.pelvovia.app.client.di.support.PSBMarketplacePaymentProcessor;
import ru.pelvovia.app.client.di.support.TinkoffCrmPaymentProcessor;
import ru.pelvovia.app.client.di.support.TinkoffMarketplacePaymentProcessor;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;

@dagger.Module
public class PaymentProcessorModule {

    /**
     * Adds a CRM-side processor that needs no dependencies.
     */
    @Provides
    @IntoSet
    public IPaymentProcessor<? extends IBasicPaymentData> getTinkoffCrmPaymentProcessor() {
        return new TinkoffCrmPaymentProcessor();
    }

    /**
     * This method and the marketplace variant below both depend on the CrmPaymentService type, so
     * both processors receive whatever instance the graph binds for it.
     */
    @Provides
    @IntoSet
    public IPaymentProcessor<? extends IBasicPaymentData> getPSBCrmPaymentProcessor(CrmPaymentService paymentService) {
        return new PSBCrmPaymentProcessor(paymentService);
    }

    /**
     * Adds a marketplace-side processor that needs no dependencies.
     */
    @Provides
    @IntoSet
    public IPaymentProcessor<? extends IBasicPaymentData> getTinkoffMarketplacePaymentProcessor() {
        return new TinkoffMarketplacePaymentProcessor();
    }

    @Provides
    @IntoSet
    public IPaymentProcessor<? extends IBasicPaymentData> getPSBMarketplacePaymentProcessor(CrmPaymentService paymentService) {
        return new PSBMarketplacePaymentProcessor(paymentService);
    }
}
