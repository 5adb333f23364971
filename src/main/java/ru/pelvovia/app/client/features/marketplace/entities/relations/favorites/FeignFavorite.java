/*
 * Links a Favorite to the product wrapper it refers to. Attaching the wrapper sets that wrapper's
 * parent to this object, which lets the wrapper report that it is a favorite.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.favorites;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullFavoriteInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;

@Data
public class FeignFavorite implements
        iFullFavoriteInfoContainsRelated {
    private Favorite              favorite;
    private FeignFavoriteProduct  container;

    /**
     * Writes the back reference before storing, so the wrapper's isInFavorite and getFavorite
     * reach this favorite; a null container only clears the field.
     */
    public void setContainer(FeignFavoriteProduct container) {
        if(container != null) {
            container.setParent(this);
        }

        this.container = container;
    }

    @Override
    public FeignFavoriteProduct getProduct() {
        return container;
    }
}
