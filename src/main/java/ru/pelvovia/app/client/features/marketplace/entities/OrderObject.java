/*
 * Holds one order line: product, price figures, quantity, type and an optional attached review,
 * read from snake_case JSON keys. updateReview sets review and reviewId together and returns this
 * so calls can chain.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;

@Data
@NoArgsConstructor
public class OrderObject {
    @NonNull
    private Long id;
    @NonNull
    @JsonProperty("order_id")
    private Long orderId;
    @NonNull
    @JsonProperty("product_id")
    private Long productId;
    @JsonProperty("category_id")
    private Long categoryId;
    @NonNull
    @JsonProperty("final_sum")
    private Double finalSum;
    @NonNull
    private Double cost;
    @NonNull
    private Double sum;
    private Long reviewId;
    @NonNull
    private String name;
    @NonNull
    private Long count;
    @NonNull
    private ProductType type;
    private Review review;

    // Attaches the review and keeps reviewId in sync with it
    public OrderObject updateReview(Review review) {
        // A null review throws NullPointerException here, before either field changes.
        this.reviewId = review.getId();
        this.review = review;

        return this;
    }
}
