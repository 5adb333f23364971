/*
 * Names the publication states an entity may take: draft, published or unpublished.
 */
package ru.pelvovia.app.client.features.marketplace.entities.members;

public enum EntityStatus {
    draft,
    published,
    unpublished;

}
