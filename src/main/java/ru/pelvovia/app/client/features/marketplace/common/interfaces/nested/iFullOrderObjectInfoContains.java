/*
 * Read view of one object inside an order: its name and the id of its order.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;

public interface iFullOrderObjectInfoContains extends Identifiable {
    String getName();
    Long getOrderId();
}
