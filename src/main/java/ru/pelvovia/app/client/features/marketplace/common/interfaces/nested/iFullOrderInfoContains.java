/*
 * Read view of an order: sum, name, comment, status, creation and closing times, and the product.
 * It also holds the rating fields and the objects inside the order.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import java.sql.Timestamp;
import java.util.List;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

public interface iFullOrderInfoContains extends Identifiable {
    Double getSum();
    String getName();
    String getComment();
    OrderStatus getStatus();
    Timestamp getCreatedAt();
    Timestamp getClosedAt();
    Product getProduct();
    Boolean allRates();
    Float getRate();
    /**
     * These elements are what iOrderOperations.rateOrder receives.
     */
    List<? extends iFullOrderObjectInfoContains> getObjects();
}
