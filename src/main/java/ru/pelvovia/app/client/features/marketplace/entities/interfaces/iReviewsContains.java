/*
 * Marks a type that exposes its reviews as a list of Review.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import java.util.List;

import ru.pelvovia.app.client.features.marketplace.entities.Review;

public interface iReviewsContains {
    List<Review> getReviews();
}
