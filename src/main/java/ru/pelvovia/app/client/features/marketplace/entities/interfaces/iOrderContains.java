/*
 * Marks a type that can return its Order from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Order;

public interface iOrderContains {
    Order getOrder();
}
