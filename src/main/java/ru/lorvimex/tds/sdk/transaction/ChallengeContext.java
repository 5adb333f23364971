/*
 * Holds the ids and version of one challenge. It stamps them into every CReq and every SDK error
 * message, so the ACS can match each message to the transaction. The same values are the ones a
 * CRes is later checked against.
 */
package ru.lorvimex.tds.sdk.transaction;

import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ErrorMessage;
import ru.lorvimex.tds.sdk.message.MessageType;

/**
 * The ids of one challenge, filled into every CReq and error message the SDK sends.
 */
public class ChallengeContext {
    public final String threeDSServerTransID;
    public final String acsTransID;
    public final String sdkTransID;
    public final String messageVersion;

    public ChallengeContext(String threeDSServerTransID, String acsTransID, String sdkTransID, String messageVersion) {
        this.threeDSServerTransID = threeDSServerTransID;
        this.acsTransID = acsTransID;
        this.sdkTransID = sdkTransID;
        this.messageVersion = messageVersion;
    }

    /**
     * Only the header elements are set. The counter, the entry data and the indicators are left
     * for the caller to fill.
     */
    public ChallengeRequest createChallengeRequest() {
        ChallengeRequest request = new ChallengeRequest();
        request.messageType = MessageType.CREQ.strValue;
        request.messageVersion = messageVersion;
        request.threeDSServerTransID = threeDSServerTransID;
        request.acsTransID = acsTransID;
        request.sdkTransID = sdkTransID;
        return request;
    }

    /**
     * An error found by the SDK (errorComponent "C") in a CRes.
     */
    public ErrorMessage createErrorMessage(ErrorCode errorCode, String description, String detail) {
        // Each call builds a new message, so callers can set fields on it without affecting other
        // messages.
        ErrorMessage message = new ErrorMessage();
        message.messageType = MessageType.ERROR.strValue;
        message.messageVersion = messageVersion;
        message.threeDSServerTransID = threeDSServerTransID;
        message.acsTransID = acsTransID;
        message.sdkTransID = sdkTransID;
        // The enum is turned into its protocol code string, so errorCode must not be null.
        message.errorCode = errorCode.code;
        message.errorComponent = "C";
        message.errorDescription = description;
        message.errorDetail = detail;
        // The message type is "CRes" because the error concerns the CRes that was received.
        message.errorMessageType = MessageType.CRES.strValue;
        return message;
    }
}
