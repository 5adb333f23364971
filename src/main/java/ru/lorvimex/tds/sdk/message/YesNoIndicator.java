/*
 * A Y/N message element. @JsonValue makes Jackson write "Y" or "N".
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A Y/N message element.
 */
public enum YesNoIndicator {
    YES("Y"), NO("N");

    @JsonValue
    public final String jsonValue;

    YesNoIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
