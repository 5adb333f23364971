/*
 * Callback that opens an appeal against the given review.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;

public interface iReviewAppellate {
    void addReviewAppeal(iFullReviewInfoContains item);
}
