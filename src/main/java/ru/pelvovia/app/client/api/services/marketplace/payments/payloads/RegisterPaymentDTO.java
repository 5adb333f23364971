/*
 * Payment registration body: the order id under the JSON key order_id, plus a source tag.
 */
package ru.pelvovia.app.client.api.services.marketplace.payments.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class RegisterPaymentDTO {

    @JsonProperty("order_id")
    private Long orderId;

    /**
     * Defaults to mobile_app, so callers that only set orderId still send a source.
     */
    private String source = "mobile_app";
}
