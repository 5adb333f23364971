/*
 * Immutable holder for the favorites badge count; withFavorites returns a new instance instead of
 * changing this one.
 */
package ru.pelvovia.app.client.features.marketplace.support.bags;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class MarketplaceBadgesData {
    @Getter
    private final Integer totalFavorites;

    public MarketplaceBadgesData withFavorites(Integer favorites) {
        return new MarketplaceBadgesData(favorites);
    }
}
