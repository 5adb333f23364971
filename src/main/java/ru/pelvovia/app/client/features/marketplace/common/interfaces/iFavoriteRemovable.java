/*
 * Callback that removes the favorite described by an iFullFavoriteInfoContains.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;

public interface iFavoriteRemovable {
    void removeFavorite(iFullFavoriteInfoContains item);
}
