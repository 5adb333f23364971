/*
 * One order line: the id of a product and how many of it to order.
 */
package ru.pelvovia.app.client.api.services.marketplace.orders.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CreateOrderProductDTO {

    /**
     * Maps the camelCase field to the JSON key product_id for Jackson, in both reading and
     * writing.
     */
    @JsonProperty("product_id")
    private Long productId;

    private Long count;

}
