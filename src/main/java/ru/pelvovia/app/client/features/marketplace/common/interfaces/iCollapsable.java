/*
 * Collapse request keyed by a Long id that answers with a Boolean.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

public interface iCollapsable {
    Boolean collapse(Long id);
}
