/*
 * Read view of an answer to a review. It has the review's content, time, cleaned flag, rate and
 * author, plus an entity type, but no nested answers.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import java.sql.Timestamp;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityType;

public interface iFullReviewAnswerInfoContains extends Identifiable {
    String getContent();
    Timestamp getUpdatedAt();
    Boolean getCleaned();
    Integer getRate();
    EntityType getEntityType();
    Long getAuthorId();
}
