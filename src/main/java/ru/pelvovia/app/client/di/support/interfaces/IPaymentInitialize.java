/*
 * Describes a payment initialization through its payment, its terminal and a scope string. The
 * default methods derive from these. They compare the scope with the exact, case-sensitive values
 * CRM or MARKETPLACE. They return null or false when no payment is attached, so callers can test a
 * response without checking for null first.
 */
package ru.pelvovia.app.client.di.support.interfaces;

import java.util.Objects;

import ru.pelvovia.app.client.api.base.payloads.Payment;
import ru.pelvovia.app.client.api.base.payloads.Terminal;

public interface IPaymentInitialize {
    default boolean isCrm() {
        return Objects.equals(getScope(), "CRM");
    }

    default boolean isMarketplace() {
        return Objects.equals(getScope(), "MARKETPLACE");
    }

    default Long getId() {
        var payment = getPayment();
        if (payment == null) return null;

        return payment.getId();
    }

    default boolean isTinkoff() {
        var payment = getPayment();
        if (payment == null) return false;

        return payment.isTinkoff();
    }

    default boolean isPsb() {
        var payment = getPayment();
        if (payment == null) return false;

        return payment.isPsb();
    }

    Payment getPayment();
    Terminal getTerminal();
    String getScope();
}
