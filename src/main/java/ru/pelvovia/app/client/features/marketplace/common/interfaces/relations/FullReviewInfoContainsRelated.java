/*
 * Gives iFullReviewInfoContains defaults that read through getReview from ReviewContains. The id,
 * content, both timestamps, cleaned flag, rate and author id come from the held Review, each null
 * when no Review is attached. getAnswers and getCustomer have no default, so an implementer
 * supplies them next to the Review.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import java.sql.Timestamp;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.ReviewContains;

public interface FullReviewInfoContainsRelated extends iFullReviewInfoContains, ReviewContains {
    @Override
    default Long getId(){
        Review center = getReview();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default String getContent(){
        Review center = getReview();
        if(center != null)
            return center.getContent();
        return null;
    }
    @Override
    default Timestamp getUpdatedAt(){
        Review center = getReview();
        if(center != null)
            return center.getUpdatedAt();
        return null;
    }
    @Override
    default Boolean getCleaned(){
        Review center = getReview();
        if(center != null)
            return center.getCleaned();
        return null;
    }
    @Override
    default Integer getRate(){
        Review center = getReview();
        if(center != null)
            return center.getRate();
        return null;
    }
    /**
     * The author id comes from the Review itself, not from getCustomer, so the two can be filled
     * independently.
     */
    @Override
    default Long getAuthorId(){
        Review center = getReview();
        if(center != null)
            return center.getAuthorId();
        return null;
    }
    /**
     * Creation time is also read from the Review, so it and getUpdatedAt share the same null case.
     */
    @Override
    default Timestamp getCreatedAt(){
        Review center = getReview();
        if(center != null)
            return center.getCreatedAt();
        return null;
    }
}
