/*
 * Holds the four parts of an error message in final fields set by the constructor, and returns
 * each unchanged through the ErrorMessage getters. The error code is a plain String, so it takes a
 * value such as an ErrorCode constant's code rather than the enum itself.
 */
package ru.lorvimex.tds.sdk.error;

import com.emvco3ds.sdk.spec.ErrorMessage;

public class ErrorDetails implements ErrorMessage {
    public final String transactionId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetail;

    public ErrorDetails(String transactionId, String errorCode, String errorDescription, String errorDetail) {
        this.transactionId = transactionId;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
    }

    @Override
    public String getTransactionID() {
        return transactionId;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String getErrorDetails() {
        return errorDetail;
    }
}
