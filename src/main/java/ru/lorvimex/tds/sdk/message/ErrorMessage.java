/*
 * A plain data holder for an Erro message. ChallengeContext.createErrorMessage fills it for errors
 * the SDK finds in a CRes.
 */
package ru.lorvimex.tds.sdk.message;

/**
 * Erro: an error message exchanged with the ACS (EMVCo element names).
 */
public class ErrorMessage {
    public String messageType;
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    public String errorCode;
    public String errorComponent;
    public String errorDescription;
    public String errorDetail;
    /**
     * This names the type of message the error concerns, and createErrorMessage sets it to "CRes".
     */
    public String errorMessageType;
}
