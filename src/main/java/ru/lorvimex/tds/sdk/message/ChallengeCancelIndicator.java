/*
 * The challengeCancel codes of a CReq. @JsonValue makes Jackson write the two-digit code, for
 * example TRANSACTION_TIMED_OUT_OTHER as "04", and not the constant's name.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * EMVCo challengeCancel codes.
 */
public enum ChallengeCancelIndicator {
    BY_CARDHOLDER("01"), RESERVED_FOR_FUTURE_USE("02"), TRANSACTION_TIMED_OUT_DECOUPLED("03"), TRANSACTION_TIMED_OUT_OTHER("04"), TRANSACTION_TIMED_OUT_FIRST_CREQ("05"), TRANSACTION_ERROR("06"), UNKNOWN("07");

    @JsonValue
    public final String jsonValue;

    ChallengeCancelIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
