/*
 * Read view of a category: id, display text, note, preview key and its child categories.
 * SubcategoryViewHolder binds the text, note and preview.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import java.util.List;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;

public interface FullCategoryInfoContains extends Identifiable {
    String getTranslate();
    String getNote();
    String getPreview();
    List<? extends iFullChildrenCategoryInfoContains> getChildren();
}
