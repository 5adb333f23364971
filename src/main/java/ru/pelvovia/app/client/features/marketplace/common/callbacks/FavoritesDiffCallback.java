/*
 * Diff rules for favorite lists. An entry is the same row only while both its id and its deleted
 * flag match, and its content is compared through the product it points to.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;

public class FavoritesDiffCallback<T extends iFullFavoriteInfoContains>
        extends DiffUtilCallback<T> {

    public FavoritesDiffCallback(List<T> oldFavorites, List<T> newFavorites) {
        super(oldFavorites, newFavorites);
    }

    @Override
    public boolean areItemsTheSame(T oldFavorite, T newFavorite) {
        // Because the deleted flag is part of identity, a favorite whose flag flips is reported as
        // one removal plus one insertion rather than as a change.
        return Objects.equals(newFavorite.getId(), oldFavorite.getId()) &&
                Objects.equals(newFavorite.isDeleted(), oldFavorite.isDeleted());
    }

    @Override
    public boolean areContentsTheSame(T oldFavorite, T newFavorite) {
        FullProductInfoContains oldProduct = oldFavorite.getProduct();
        FullProductInfoContains newProduct = newFavorite.getProduct();
        // If either side has no product, the result is always false, so such rows are rebound on
        // every diff. Otherwise the row is unchanged only if product id, update time, performer
        // and preview all match.
        return newProduct != null && oldProduct != null &&
                Objects.equals(oldFavorite.getProductId(), newFavorite.getProductId()) &&
                Objects.equals(newProduct.getUpdatedAt(), oldProduct.getUpdatedAt()) &&
                Objects.equals(newProduct.getPerformer(), oldProduct.getPerformer()) &&
                Objects.equals(newProduct.getPreview(), oldProduct.getPreview());
    }
}
