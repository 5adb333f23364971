/*
 * Marks a type that can return a single Review from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Review;

public interface ReviewContains {
    Review getReview();
}
