/*
 * Lombok-generated data holder with a builder for a single comment string.
 */
package ru.pelvovia.app.client.api.services.marketplace.products.payloads;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ProductAppealMutatorDTO {
    private String comment;
}
