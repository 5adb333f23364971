package ru.pelvovia.app.client.features.marketplace.entities.members;

/**
 * Says whether a review's author is a company or a user.
 */
public enum ReviewerType {
    company,
    user
}
