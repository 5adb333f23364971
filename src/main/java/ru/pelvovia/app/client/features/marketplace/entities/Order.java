/*
 * Holds one marketplace order: its owner ids, timestamps, status, total sum and line items, read
 * from snake_case JSON keys. Lombok generates the accessors; setters for @NonNull fields throw
 * NullPointerException on null.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

@Data
@NoArgsConstructor
public class Order {
    @NonNull
    private Long id;
    @JsonProperty("manager_id")
    private Long managerId;
    @NonNull
    @JsonProperty("profile_id")
    private Long profileId;
    @JsonProperty("account_id")
    private Long accountId;
    @NonNull
    @JsonProperty("company_id")
    private Long companyId;
    @JsonProperty("created_at")
    private Timestamp createdAt;
    @JsonProperty("updated_at")
    private Timestamp updatedAt;
    @JsonProperty("closed_at")
    private Timestamp closedAt;
    @NonNull
    private OrderStatus status;
    @NonNull
    private Double sum;
    private String comment;
    /**
     * Starts as an empty list so a new order never has a null item list, though a setter can still
     * replace it with null.
     */
    private List<OrderObject> objects = new ArrayList<>();
}
