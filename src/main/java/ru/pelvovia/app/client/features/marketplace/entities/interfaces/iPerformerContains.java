/*
 * Marks a type that can return its Performer from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public interface iPerformerContains {
    Performer getPerformer();
}
