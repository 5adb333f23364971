/*
 * Request body for creating an order: a list of product lines plus a free-text comment.
 */
package ru.pelvovia.app.client.api.services.marketplace.orders.payloads;

import java.util.List;

import lombok.Data;

@Data
public class CreateOrderDTO {

    private List<CreateOrderProductDTO> products;
    private String comment;

}
