/*
 * Pairs an order id with its status only; the generated setters reject null for both fields.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

@Data
@NoArgsConstructor
public class OrderGhost {
    @NonNull
    private Long orderId;
    @NonNull
    private OrderStatus status;
}
