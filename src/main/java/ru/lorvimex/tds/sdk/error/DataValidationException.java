/*
 * A checked exception carrying the ErrorCode and the name of the offending element beside the
 * message. Both are set once in the constructor.
 */
package ru.lorvimex.tds.sdk.error;

/**
 * A message element of a CRes is missing or badly formatted.
 */
public class DataValidationException extends Exception {
    public final ErrorCode errorCode;
    public final String errorElement;

    public DataValidationException(ErrorCode errorCode, String message, String errorElement) {
        super(message);
        this.errorCode = errorCode;
        this.errorElement = errorElement;
    }
}
