/*
 * Gives defaults for every accessor of iFullReviewAnswerInfoContains, reading each from getReview
 * of ReviewContains. An answer is therefore backed by the same Review type as a top-level review
 * in FullReviewInfoContainsRelated. The answer also exposes the Review's entity type. Every
 * accessor returns null when no Review is attached.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import java.sql.Timestamp;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewAnswerInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.ReviewContains;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;

public interface iFullReviewAnswerInfoContainsRelated extends iFullReviewAnswerInfoContains, ReviewContains {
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
     * The entity type is the one field an answer takes from its Review that
     * iFullReviewInfoContains does not declare. It follows the same null-when-absent rule.
     */
    @Override
    default EntityType getEntityType(){
        Review center = getReview();
        if(center != null)
            return center.getEntityType();
        return null;
    }
    @Override
    default Long getAuthorId(){
        Review center = getReview();
        if(center != null)
            return center.getAuthorId();
        return null;
    }
}
