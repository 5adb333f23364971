/*
 * Gives FullProductInfoContains defaults that read through a held Product from iProductContains or
 * a held Favorite. Most accessors delegate to the Product and return null when none is attached.
 * The favorite id and favorite state come from the Favorite instead. getPreview, getPerformer and
 * getFavorite have no default here.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import java.sql.Timestamp;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iProductContains;

public interface FullProductInfoContainsRelated extends FullProductInfoContains, iProductContains {
    @Override
    default Long getId(){
        Product center = getProduct();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default String getName(){
        Product center = getProduct();
        if(center != null)
            return center.getName();
        return null;
    }
    @Override
    default String getDisplayPrice(){
        Product center = getProduct();
        if(center != null)
            return center.getDisplayPrice();
        return null;
    }
    @Override
    default Double getAverageRate(){
        Product center = getProduct();
        if(center != null)
            return center.getAverageRate();
        return null;
    }
    /**
     * The label is taken from the Product as is, not rebuilt from getRateCount, so it is null
     * whenever no Product is attached.
     */
    @Override
    default String getComputedRateCount(){
        Product center = getProduct();
        if(center != null)
            return center.getComputedRateCount();
        return null;
    }
    @Override
    default Timestamp getUpdatedAt(){
        Product center = getProduct();
        if(center != null)
            return center.getUpdatedAt();
        return null;
    }
    /**
     * Reads the Favorite rather than the Product, so a product with no favorite record yields null
     * here.
     */
    @Override
    default Long getFavoriteId(){
        Favorite center = getFavorite();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default Boolean getOnlinePayment(){
        Product center = getProduct();
        if(center != null)
            return center.getOnlinePayment();
        return null;
    }
    @Override
    default Integer getRateCount(){
        Product center = getProduct();
        if(center != null)
            return center.getRateCount();
        return null;
    }
    @Override
    default String getDescription(){
        Product center = getProduct();
        if(center != null)
            return center.getDescription();
        return null;
    }
    /**
     * Missing Favorite gives false. A Favorite with a deletedAt set also gives false, and only one
     * with deletedAt null gives true. So a removed favorite still counts as not in favorites even
     * though getFavoriteId keeps returning its id.
     */
    @Override
    default Boolean isInFavorite(){
        Favorite center = getFavorite();
        if(center != null)
            return center.getDeletedAt() == null;
        return false;
    }
}
