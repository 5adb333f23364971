// Stand-in for the EMVCo 3-D Secure SDK specification package (com.emvco3ds.sdk.spec), which no
// repository serves; written from its callers in ru.lorvimex.tds.sdk.
package com.emvco3ds.sdk.spec;

public interface ProtocolErrorEvent {
    String getSDKTransactionID();

    ErrorMessage getErrorMessage();
}
