/*
 * Read view of a favorite entry: its id, the product id, a deleted flag, the related product
 * container, the product itself and the raw Favorite.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullProductInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;

public interface iFullFavoriteInfoContains extends Identifiable {
    Long getProductId();
    /**
     * The default in iFullFavoriteInfoContainsRelated answers true when no Favorite is attached.
     */
    Boolean isDeleted();
    FullProductInfoContainsRelated getContainer();

    FullProductInfoContains getProduct();
    Favorite getFavorite();
}
