/*
 * Pairs a basic payment data object with a base string and returns both, as given, through the
 * IPaymentDescriptor getters; nothing in the class changes them after construction.
 */
package ru.pelvovia.app.client.features.payments.ui.add.support;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDescriptor;

public class DefaultPaymentDescriptor implements IPaymentDescriptor<IBasicPaymentData> {

    private IBasicPaymentData data;

    private String base;

    /**
     * Stores both arguments exactly as passed, null included, without any check.
     */
    public DefaultPaymentDescriptor(final IBasicPaymentData data, final String base) {
        this.data = data;
        this.base = base;
    }

    @Override
    public IBasicPaymentData getData() {
        return data;
    }

    @Override
    public String getBase() {
        return base;
    }
}
