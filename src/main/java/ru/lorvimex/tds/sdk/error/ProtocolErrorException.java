/*
 * An exception thrown when the ACS answers with an error. The exception message holds the
 * description, and the fields hold the ACS's code and detail.
 */
package ru.lorvimex.tds.sdk.error;

/**
 * The ACS answered with an error message (Erro).
 */
public class ProtocolErrorException extends Exception {
    public final String errorCode;
    public final String errorDetail;

    public ProtocolErrorException(String description, String errorCode, String errorDetail) {
        super(description);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
}
