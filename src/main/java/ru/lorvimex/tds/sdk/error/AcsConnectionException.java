/*
 * A checked exception carrying an ErrorCode beside its message. The code is final, and the
 * constructor accepts null.
 */
package ru.lorvimex.tds.sdk.error;

/**
 * The exchange with the ACS failed (network, timeout, unreadable reply).
 */
public class AcsConnectionException extends Exception {
    public final ErrorCode errorCode;

    public AcsConnectionException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
