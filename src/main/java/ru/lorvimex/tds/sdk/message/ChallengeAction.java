/*
 * The Y/N value of a CReq element such as resendChallenge. @JsonValue makes Jackson write "Y" or
 * "N" instead of the constant name.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Yes/no of a CReq element such as resendChallenge.
 */
public enum ChallengeAction {
    YES("Y"), NO("N");

    @JsonValue
    public final String jsonValue;

    ChallengeAction(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
