/*
 * Holds one marketplace product read from JSON. Jackson fills it through the no-argument
 * constructor and the Lombok-generated setters, and @JsonProperty maps the snake_case keys to
 * camelCase fields. Fields marked @NonNull make their generated setters reject null, but the
 * no-argument constructor checks nothing, so an instance can hold nulls until it is populated.
 * getDisplayPrice turns cost into a price string for display.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.MarketplaceReviewable;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;

@Data
@NoArgsConstructor
public class Product implements MarketplaceReviewable {
    @NonNull
    private Long id;
    @NonNull
    @JsonProperty("online_payment")
    private Boolean onlinePayment;
    @JsonProperty("active_from")
    private Timestamp activeFrom;
    @JsonProperty("active_to")
    private Timestamp activeTo;
    @JsonProperty("created_at")
    private Timestamp createdAt;
    @JsonProperty("updated_at")
    private Timestamp updatedAt;
    @JsonProperty("deleted_at")
    private Timestamp deletedAt;
    @NonNull
    @JsonProperty("company_id")
    private Long companyId;
    @NonNull
    @JsonProperty("category_id")
    private Long categoryId;
    @NonNull
    @JsonProperty("is_public")
    private Boolean isPublic;
    @NonNull
    @JsonProperty("use_minimum_price")
    private Boolean useMinimumPrice;
    @NonNull
    @JsonProperty("rate_count")
    private Integer rateCount;
    @JsonProperty("average_rate")
    private Double averageRate;
    @NonNull
    private Float cost;
    @NonNull
    private EntityStatus status;
    @NonNull
    private ProductType type;
    /**
     * Starts as an empty list, so a payload without attachments yields an empty list rather than
     * null.
     */
    private List<String> attachments = new ArrayList<>();
    private String preview;
    private String description;
    private String name;

    /**
     * Gets display price.
     *
     * @return the display price
     */
    public String getDisplayPrice() {
        // Locale.US forces a dot as the decimal separator. For example, cost 1500.5 gives "От
        // 1500.50₽" when useMinimumPrice is true and "1500.50₽" otherwise. useMinimumPrice is
        // unboxed here, so a null value throws NullPointerException.
        if (useMinimumPrice) return String.format(Locale.US, "От %.2f₽", cost);
        return String.format(Locale.US, "%.2f₽", cost);
    }
}
