/*
 * A plain data holder for the CReq. ChallengeContext.createChallengeRequest fills the type,
 * version and three transaction ids, and every other field stays null until the caller sets it.
 */
package ru.lorvimex.tds.sdk.message;

/**
 * CReq: the SDK's challenge request to the ACS (EMVCo element names).
 */
public class ChallengeRequest {
    public String messageType;
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    /**
     * The counter travels as a string, and it also feeds the last IV byte in CbcHmacEncrypter.
     */
    public String sdkCounterStoA;
    public String challengeDataEntry;
    public String challengeHTMLDataEntry;
    public String challengeNoEntry;
    public ChallengeAction resendChallenge;
    public Boolean oobContinue;
    public ChallengeCancelIndicator challengeCancel;
}
