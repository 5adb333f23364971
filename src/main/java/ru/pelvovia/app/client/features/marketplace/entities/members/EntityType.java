/*
 * Tells product entities apart from review entities, using lowercase constant names.
 */
package ru.pelvovia.app.client.features.marketplace.entities.members;

public enum EntityType {
    product,
    review
}
