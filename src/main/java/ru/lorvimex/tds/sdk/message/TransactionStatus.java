/*
 * The transStatus codes. @JsonValue writes the one-letter code, for example AUTHENTICATED as "Y".
 * CompletionEventImpl reports that same letter.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * EMVCo transStatus values.
 */
public enum TransactionStatus {
    AUTHENTICATED("Y"), NOT_AUTHENTICATED("N"), NOT_PERFORMED("U"), ATTEMPTED("A"), CHALLENGE_REQUIRED("C"), REJECTED("R");

    @JsonValue
    public final String jsonValue;

    TransactionStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
