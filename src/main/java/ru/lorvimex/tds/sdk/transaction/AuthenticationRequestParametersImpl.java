/*
 * Holds the values that the 3DS Requestor app sends to its server to start authentication: the
 * transaction id, the device data, the ephemeral public key, the SDK app id, the reference number
 * and the message version. They are set once in the constructor and returned by the spec's
 * getters.
 */
package ru.lorvimex.tds.sdk.transaction;

import com.emvco3ds.sdk.spec.AuthenticationRequestParameters;

public class AuthenticationRequestParametersImpl implements AuthenticationRequestParameters {
    public final String sdkTransactionID;
    public final String deviceData;
    public final String sdkEphemeralPublicKey;
    public final String sdkAppID;
    public final String sdkReferenceNumber;
    public final String messageVersion;

    /**
     * The arguments are stored as given, with no check, so a null argument comes back as null from
     * its getter.
     */
    public AuthenticationRequestParametersImpl(String sdkTransactionID, String deviceData, String sdkEphemeralPublicKey, String sdkAppID, String sdkReferenceNumber, String messageVersion) {
        this.sdkTransactionID = sdkTransactionID;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkAppID = sdkAppID;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.messageVersion = messageVersion;
    }

    @Override
    public String getSDKTransactionID() {
        return sdkTransactionID;
    }

    @Override
    public String getDeviceData() {
        // The device data is returned as the string stored at construction.
        return deviceData;
    }

    @Override
    public String getSDKEphemeralPublicKey() {
        // The key is kept as one string, exactly as it was passed in, and is not parsed here.
        return sdkEphemeralPublicKey;
    }

    @Override
    public String getSDKAppID() {
        return sdkAppID;
    }

    @Override
    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    @Override
    public String getMessageVersion() {
        return messageVersion;
    }
}
