/*
 * Separates service products from physical products, using lowercase constant names.
 */
package ru.pelvovia.app.client.features.marketplace.entities.members;

public enum ProductType {
    service,
    physical
}
