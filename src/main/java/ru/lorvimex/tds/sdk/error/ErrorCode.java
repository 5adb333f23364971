/*
 * Each constant keeps its three-digit code as a String in the final code field. Declaration order
 * follows the numeric order of the codes.
 */
package ru.lorvimex.tds.sdk.error;

/**
 * EMVCo error codes the SDK reports.
 */
public enum ErrorCode {
    RECEIVED_MESSAGE_INVALID("101"),
    MESSAGE_VERSION_NOT_SUPPORTED("102"),
    REQUIRED_DATA_MISSING("201"),
    CRITICAL_EXTENSION_NOT_RECOGNIZED("202"),
    DATA_FORMAT_INVALID("203"),
    TRANSACTION_ID_NOT_RECOGNIZED("301"),
    DATA_DECRYPTION_FAILURE("302"),
    TRANSACTION_TIMED_OUT("402"),
    PERMANENT_SYSTEM_FAILURE("404"),
    SYSTEM_CONNECTION_FAILURE("405");

    public final String code;

    ErrorCode(String code) {
        this.code = code;
    }
}
