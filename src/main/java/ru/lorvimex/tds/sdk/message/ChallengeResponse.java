/*
 * A plain data holder for a CRes as Jackson reads it.
 * SelectedItemsEncoder.validateChallengeResponse checks messageType, messageVersion, the three ids
 * and acsCounterAtoS before any other field is used. The challenge fragments use the texts and the
 * select options.
 */
package ru.lorvimex.tds.sdk.message;

import java.util.ArrayList;
import java.util.List;

/**
 * CRes: the ACS's challenge response (EMVCo element names).
 */
public class ChallengeResponse {
    public String messageType;
    public String messageVersion;
    public String threeDSServerTransID;
    public String acsTransID;
    public String sdkTransID;
    /**
     * The value is a decimal string. Validation compares it with the SDK's byte counter read as an
     * unsigned number from 0 to 255.
     */
    public String acsCounterAtoS;
    public String challengeCompletionInd;
    public String transStatus;
    public String acsUiType;
    public String challengeInfoHeader;
    public String challengeInfoLabel;
    public String challengeInfoText;
    public String challengeInfoTextIndicator;
    public String submitAuthenticationLabel;
    public String oobContinueLabel;
    public String acsHTML;
    public String acsHTMLRefresh;
    public String challengeAddInfo;
    public String resendInformationLabel;
    public String whyInfoLabel;
    public String whyInfoText;
    public String expandInfoLabel;
    public String expandInfoText;
    /**
     * The field is an ArrayList of Parcelables so it can go straight into a fragment Bundle, where
     * the select fragments read it back with getParcelableArrayList("challengeSelectInfo").
     */
    public ArrayList<SelectInfo> challengeSelectInfo;
    public Image psImage;
    public Image issuerImage;
    /**
     * Each entry's data is an untyped Object, so any JSON value the ACS sends is kept.
     */
    public List<MessageExtension> messageExtension;
}
