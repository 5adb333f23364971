package ru.lorvimex.tds.sdk.error;

/**
 * Reports an SDK runtime error through the EMVCo RuntimeErrorEvent interface. The ErrorCode enum
 * is turned into its string code when the code is read.
 */
public class RuntimeErrorEvent implements com.emvco3ds.sdk.spec.RuntimeErrorEvent {
    public final ErrorCode errorCode;
    public final String errorMessage;

    public RuntimeErrorEvent(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorCode() {
        // errorCode must not be null, because the code string is read from it on every call.
        return errorCode.code;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
