/*
 * Groups a review with its author and its attached answers, and hands callers only the answers
 * whose entity type is review.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.reviews;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullReviewInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.ReviewContains;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;

@Data
public class FeignReview implements ReviewContains, FullReviewInfoContainsRelated {
    private Review review;
    private Customer customer;
    private List<FeignReviewAnswer> answers = new ArrayList<>();

    /**
     * Replaces the Lombok getter, so the stored list may hold answers of other entity types, but
     * only those typed as review reach callers; setAnswers still stores the unfiltered list.
     */
    @Override
    public Collection<FeignReviewAnswer> getAnswers() {
        return Lists.toFilter(this.answers, answer -> answer.getEntityType() == EntityType.review);
    }
}
