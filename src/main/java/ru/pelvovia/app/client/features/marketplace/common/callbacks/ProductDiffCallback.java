/*
 * Diff rules for product rows. Identity is the product id, and content covers the update time,
 * favorite state, performer and preview.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;

public class ProductDiffCallback<T extends FullProductInfoContains>
        extends DiffUtilCallback<T> {

    public ProductDiffCallback(List<T> oldProducts, List<T> newProducts) {
        super(oldProducts, newProducts);
    }

    @Override
    public boolean areItemsTheSame(T oldProduct, T newProduct) {
        // Objects.equals lets two null ids match.
        return Objects.equals(newProduct.getId(), oldProduct.getId());
    }

    @Override
    public boolean areContentsTheSame(T oldProduct, T newProduct) {
        // The favorite id and the in-favorite flag are both compared. As a result, adding or
        // removing a favorite rebinds the row even when the update time stays the same.
        return Objects.equals(newProduct.getUpdatedAt(), oldProduct.getUpdatedAt()) &&
                Objects.equals(newProduct.getFavoriteId(), oldProduct.getFavoriteId()) &&
                Objects.equals(newProduct.isInFavorite(), oldProduct.isInFavorite()) &&
                Objects.equals(newProduct.getPerformer(), oldProduct.getPerformer()) &&
                Objects.equals(newProduct.getPreview(), oldProduct.getPreview());
    }
}
