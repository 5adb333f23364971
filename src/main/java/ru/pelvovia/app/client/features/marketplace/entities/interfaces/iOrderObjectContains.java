/*
 * Marks a type that can return its OrderObject from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;

public interface iOrderObjectContains {
    OrderObject getOrderObject();
}
