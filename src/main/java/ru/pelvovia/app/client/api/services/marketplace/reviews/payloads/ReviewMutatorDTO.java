/*
 * Lombok payload with builder for review rating, text, attachments and target object.
 */
package ru.pelvovia.app.client.api.services.marketplace.reviews.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReviewMutatorDTO {
    private Integer rate;
    private String content;
    private List<String> attachments;

    /**
     * Jackson maps this field to the object_id key.
     */
    @JsonProperty("object_id")
    private Long objectId;
}
