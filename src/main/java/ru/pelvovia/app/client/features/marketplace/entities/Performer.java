/*
 * Holds a reviewable marketplace performer: rating count and average, contact and profile details,
 * and its reviews, read from snake_case JSON keys where annotated.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.MarketplaceReviewable;

@Data
@NoArgsConstructor
public class Performer implements MarketplaceReviewable {
    @NonNull
    private Long id;
    @NonNull
    @JsonProperty("rate_count")
    private Integer rateCount;
    @JsonProperty("average_rate")
    private Double averageRate;
    private List<String> phones = new ArrayList<>();
    /**
     * Starts null, unlike phones; addReview creates the list on first use, so callers reading
     * getReviews must handle null.
     */
    private List<Review> reviews;
    private String preview;
    private String name;
    private String description;
    private String address;
    private String site;
    private String inn;

    public void addReview(Review review) {
        if (this.reviews == null) {
            this.reviews = new ArrayList<>();
        }

        this.reviews.add(review);
    }
}
