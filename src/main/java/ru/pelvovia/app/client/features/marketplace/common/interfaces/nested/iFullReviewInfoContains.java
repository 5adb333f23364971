/*
 * Read view of a review: content, creation and update times, cleaned flag, author and rate. It
 * also holds the answers below the review and the customer.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.nested;

import java.sql.Timestamp;
import java.util.Collection;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;

public interface iFullReviewInfoContains extends Identifiable {
    String getContent();
    Timestamp getUpdatedAt();
    Boolean getCleaned();
    Long getAuthorId();
    Integer getRate();
    Collection<? extends iFullReviewAnswerInfoContains> getAnswers();
    Customer getCustomer();
    Timestamp getCreatedAt();
}
