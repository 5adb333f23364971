/*
 * Read view of a product as the marketplace screens use it. It covers the id, name, preview,
 * display price, rating figures and update time. It also exposes the favorite link, the
 * online-payment flag, the description and the performer.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import java.sql.Timestamp;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public interface FullProductInfoContains extends Identifiable {
    String getName();
    String getPreview();
    String getDisplayPrice();
    Double getAverageRate();
    String getComputedRateCount();
    Timestamp getUpdatedAt();

    Long getFavoriteId();
    Boolean getOnlinePayment();
    Integer getRateCount();
    String getDescription();
    Performer getPerformer();

    /**
     * In FullProductInfoContainsRelated this comes from getFavorite and is true only while that
     * favorite's deletedAt is null.
     */
    Boolean isInFavorite();
    Favorite getFavorite();
}
