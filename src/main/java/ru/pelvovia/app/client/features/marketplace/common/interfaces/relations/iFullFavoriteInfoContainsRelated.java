/*
 * Gives iFullFavoriteInfoContains defaults that read through getFavorite from iFavoriteContains.
 * The id and product id come from the Favorite and are null without one. getContainer and
 * getProduct have no default here.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iFavoriteContains;

public interface iFullFavoriteInfoContainsRelated extends iFavoriteContains, iFullFavoriteInfoContains {
    @Override
    default Long getId(){
        Favorite center = getFavorite();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default Long getProductId(){
        Favorite center = getFavorite();
        if(center != null)
            return center.getProductId();
        return null;
    }
    /**
     * A missing Favorite counts as deleted, so callers never need a separate null check to treat
     * it as absent. A Favorite counts as deleted once its deletedAt is set.
     */
    @Override
    default Boolean isDeleted(){
        Favorite center = getFavorite();
        if(center != null)
            return center.getDeletedAt() != null;
        return true;
    }
}
