/*
 * Wraps an SDK transaction id and the error details of a protocol error into the EMVCo
 * ProtocolErrorEvent. The getters hand both values back unchanged.
 */
package ru.lorvimex.tds.sdk.error;

import com.emvco3ds.sdk.spec.ErrorMessage;

public class ProtocolErrorEvent implements com.emvco3ds.sdk.spec.ProtocolErrorEvent {
    public final String sdkTransactionId;
    public final ErrorDetails errorDetails;

    /**
     * Neither value is checked, so a null passed here is returned as is by the getters.
     */
    public ProtocolErrorEvent(String sdkTransactionId, ErrorDetails errorDetails) {
        this.sdkTransactionId = sdkTransactionId;
        this.errorDetails = errorDetails;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    @Override
    public ErrorMessage getErrorMessage() {
        // ErrorDetails is returned directly as the spec's ErrorMessage, with no copy or
        // conversion.
        return errorDetails;
    }
}
