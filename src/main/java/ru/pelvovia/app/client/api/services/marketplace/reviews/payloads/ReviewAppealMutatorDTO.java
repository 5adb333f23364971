/*
 * Lombok data holder with a builder, holding one appeal comment.
 */
package ru.pelvovia.app.client.api.services.marketplace.reviews.payloads;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReviewAppealMutatorDTO {
    private String comment;
}
