/*
 * Link between a user and a favourited product, read from JSON, with a deletedAt time that marks
 * it as removed.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;

@Data
@NoArgsConstructor
public class Favorite implements Identifiable {

    @NonNull
    private Long id;

    @JsonProperty("product_id")
    @NonNull
    private Long productId;

    @JsonProperty("user_id")
    @NonNull
    private Long userId;

    private Date deletedAt;

    /**
     * Stamps the current time onto this same object and returns it for chaining; calling it again
     * overwrites the earlier time.
     */
    public Favorite withDeleted() {
        this.deletedAt = new Date();
        return this;
    }
}
