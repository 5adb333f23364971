/*
 * Element type of FullCategoryInfoContains.getChildren. It has the same id, text, note and preview
 * accessors, but no children of its own.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;

public interface iFullChildrenCategoryInfoContains extends Identifiable {
    String getTranslate();
    String getNote();
    String getPreview();
}
