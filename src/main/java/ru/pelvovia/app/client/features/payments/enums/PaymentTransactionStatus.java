package ru.pelvovia.app.client.features.payments.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Payment transaction statuses
 *
 */
public enum PaymentTransactionStatus
{
    /**
     * Initialized
     */
    @JsonProperty("new")
    newly,
    /**
     * Transaction is paid
     */
    paid,
    /**
     * Transaction is canceled
     */
    cancel,
    /**
     * Unprocessed transaction
     */
    unprocessed_response,
    /**
     * Unknown status
     */
    unknown
}
