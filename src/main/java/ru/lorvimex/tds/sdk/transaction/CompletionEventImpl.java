/*
 * Reports the end of a challenge through the EMVCo CompletionEvent: the SDK transaction id and the
 * final transStatus.
 */
package ru.lorvimex.tds.sdk.transaction;

import com.emvco3ds.sdk.spec.CompletionEvent;

import ru.lorvimex.tds.sdk.message.TransactionStatus;

public class CompletionEventImpl implements CompletionEvent {
    public final String sdkTransactionId;
    public final TransactionStatus transactionStatus;

    public CompletionEventImpl(String sdkTransactionId, TransactionStatus transactionStatus) {
        this.sdkTransactionId = sdkTransactionId;
        this.transactionStatus = transactionStatus;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    @Override
    public String getTransactionStatus() {
        // Returns the one-letter code, for example "Y" for AUTHENTICATED. transactionStatus must
        // not be null.
        return transactionStatus.jsonValue;
    }
}
