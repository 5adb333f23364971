/*
 * Joins values with commas to build challengeDataEntry. It also checks that a decrypted CRes
 * matches the CReq it answers, in this order: message type, version, the three transaction ids and
 * the ACS counter. The first failed check throws a DataValidationException carrying the error
 * code, description and element name. ChallengeContext.createErrorMessage can use these to report
 * the error to the ACS.
 */
package ru.lorvimex.tds.sdk.util;

import java.util.ArrayList;
import java.util.List;

import ru.lorvimex.tds.sdk.error.DataValidationException;
import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;
import ru.lorvimex.tds.sdk.message.MessageType;

/**
 * Joins message values with commas, and checks that a CRes belongs to this transaction and step.
 */
public final class SelectedItemsEncoder {

    public static String join(List<String> values) {
        // A list like [a, b] becomes "a,b". An empty list gives an empty string, and a null
        // element appears as "null".
        return String.join(",", values);
    }

    /**
     * challengeDataEntry of a multi-select challenge: the keys of the checked options.
     */
    public static String encode(ArrayList<String> selectedKeys) {
        return join(selectedKeys);
    }

    /**
     * messageVersion must not be null, because it is the receiver of equals. The ids may be null,
     * and a null expected id never matches.
     */
    public static void validateChallengeResponse(ChallengeResponse cres, String messageVersion, String sdkTransId, String acsTransId, String threeDSServerTransId, byte counter) throws DataValidationException {
        // The type is checked first, so a message that is not a CRes is rejected before any of its
        // ids are looked at.
        if (!MessageType.CRES.strValue.equals(cres.messageType)) {
            throw new DataValidationException(ErrorCode.RECEIVED_MESSAGE_INVALID, "Message is not CRes", "messageType");
        }
        if (!messageVersion.equals(cres.messageVersion)) {
            throw new DataValidationException(ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED, "Message version differs from the CReq", "messageVersion");
        }
        requireEqual(sdkTransId, cres.sdkTransID, "sdkTransID");
        requireEqual(acsTransId, cres.acsTransID, "acsTransID");
        requireEqual(threeDSServerTransId, cres.threeDSServerTransID, "threeDSServerTransID");
        // A missing counter is reported as missing data instead of being left to the parser.
        if (cres.acsCounterAtoS == null) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "acsCounterAtoS");
        }
        try {
            // The byte is read as unsigned. For example, a counter byte of -1 matches "255".
            // parseInt also accepts leading zeros, so "007" matches 7.
            if (Integer.parseInt(cres.acsCounterAtoS) != (counter & 0xFF)) {
                throw new DataValidationException(ErrorCode.DATA_DECRYPTION_FAILURE, "Counter out of sequence", "acsCounterAtoS");
            }
        } catch (NumberFormatException e) {
            // A counter that is not a number is caught here and reported as a format error. The
            // DataValidationException thrown for a wrong counter value is not caught here, because
            // it is a different type.
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsCounterAtoS");
        }
    }

    private static void requireEqual(String expected, String actual, String element) throws DataValidationException {
        // A missing element gives REQUIRED_DATA_MISSING, while an element that is present but
        // different gives TRANSACTION_ID_NOT_RECOGNIZED.
        if (actual == null) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", element);
        }
        if (!actual.equals(expected)) {
            throw new DataValidationException(ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED, "Transaction ID not recognized", element);
        }
    }
}
