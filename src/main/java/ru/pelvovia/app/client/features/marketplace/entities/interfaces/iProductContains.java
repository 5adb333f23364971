/*
 * Marks a type that can return its Product from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Product;

public interface iProductContains {
    Product getProduct();
}
