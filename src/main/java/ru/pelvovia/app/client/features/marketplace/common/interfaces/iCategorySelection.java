/*
 * Callback that receives a chosen category as a FullCategoryInfoContains.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;

public interface iCategorySelection {
    void selectCategory(FullCategoryInfoContains category);
}
