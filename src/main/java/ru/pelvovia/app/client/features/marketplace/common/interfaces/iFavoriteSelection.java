/*
 * Paired callbacks that add or remove a product by its id.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

public interface iFavoriteSelection {
    void addToFavorite(Identifiable productInfo);
    void removeFromFavorite(Identifiable productInfo);
}
