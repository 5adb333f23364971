/*
 * Marks a type that can return a Category from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Category;

public interface CategoryContains {
    Category getCategory();
}
