/*
 * Holds a single answer as a Review; FeignReview filters these by entity type, which this class
 * gets through an implemented interface because it declares only the review field.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.reviews;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullReviewAnswerInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.ReviewContains;

@Data
public class FeignReviewAnswer implements ReviewContains, iFullReviewAnswerInfoContainsRelated {
    private Review review;
}
