/*
 * Declares one accessor for an entity's Long id.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

public interface Identifiable {
    Long getId();
}
