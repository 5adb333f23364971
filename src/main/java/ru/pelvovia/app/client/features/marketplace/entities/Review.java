/*
 * Holds one review read from JSON, mapped the same way through @JsonProperty keys and Lombok
 * setters, whose @NonNull fields reject null when set. Replies are themselves Review objects in
 * answers, so a thread can nest to any depth.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;
import ru.pelvovia.app.client.features.marketplace.entities.members.ReviewerType;

@Data
@NoArgsConstructor
public class Review {
    @NonNull
    private Long id;
    @NonNull
    @JsonProperty("author_id")
    private Long authorId;
    @NonNull
    @JsonProperty("company_id")
    private Long companyId;
    @NonNull
    @JsonProperty("entity_id")
    private Long entityId;
    @NonNull
    @JsonProperty("created_at")
    private Timestamp createdAt;
    @NonNull
    @JsonProperty("updated_at")
    private Timestamp updatedAt;

    @NonNull
    @JsonProperty("reviewer_type")
    private ReviewerType reviewerType;
    /**
     * Defaults to product, so a payload that omits entity_type still marks the review as being
     * about a product.
     */
    @NonNull
    @JsonProperty("entity_type")
    private EntityType entityType = EntityType.product;

    private List<String> attachments = new ArrayList<>();
    private String content;
    @NonNull
    private Boolean cleaned;
    @NonNull
    private Integer rate;

    private List<Review> answers = new ArrayList<>();
}
