/*
 * Checked exception that carries a message and a public, unchangeable error code string.
 */
package ru.lorvimex.tds.sdk.model;

public class SdkException extends Exception {
    public final String errorCode;

    public SdkException(String msg, String errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }
}
