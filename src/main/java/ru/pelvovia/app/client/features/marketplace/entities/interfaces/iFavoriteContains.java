/*
 * Marks a type that can return its Favorite from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Favorite;

public interface iFavoriteContains {
    Favorite getFavorite();
}
