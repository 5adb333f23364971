/*
 * Tells DiffUtil when two category lists describe the same rows. Identity is the id, and a
 * matching row counts as changed only when its translate text or its preview differs.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;

public class CategoryDiffCallback<T extends FullCategoryInfoContains>
        extends DiffUtilCallback<T> {

    public CategoryDiffCallback(List<T> oldCategories, List<T> newCategories) {
        super(oldCategories, newCategories);
    }

    @Override
    public boolean areItemsTheSame(T newCategory, T oldCategory) {
        // Objects.equals treats two null ids as the same item.
        return Objects.equals(newCategory.getId(), oldCategory.getId());
    }

    @Override
    public boolean areContentsTheSame(T newCategory, T oldCategory) {
        // Fields other than translate and preview are ignored, so a change that touches only them
        // causes no rebind.
        return Objects.equals(newCategory.getTranslate(), oldCategory.getTranslate()) &&
                Objects.equals(newCategory.getPreview(), oldCategory.getPreview());
    }
}
