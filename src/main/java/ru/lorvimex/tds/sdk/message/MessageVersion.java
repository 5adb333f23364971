/*
 * The protocol versions the SDK supports. @JsonValue writes the dotted string, for example
 * "2.1.0".
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Supported protocol versions.
 */
public enum MessageVersion {
    V2_1_0("2.1.0");

    @JsonValue
    public final String strValue;

    MessageVersion(String strValue) {
        this.strValue = strValue;
    }
}
