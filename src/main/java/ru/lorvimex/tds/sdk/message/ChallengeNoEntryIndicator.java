/*
 * The challengeNoEntry indicator. Its only value is "Y", so the element is either "Y" or left out.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * challengeNoEntry: the cardholder submitted nothing.
 */
public enum ChallengeNoEntryIndicator {
    YES("Y");

    @JsonValue
    public final String jsonValue;

    ChallengeNoEntryIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
