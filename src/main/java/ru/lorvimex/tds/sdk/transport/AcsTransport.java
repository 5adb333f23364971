/*
 * Carries the challenge exchange with an ACS over HTTP. A ChallengeRequest is serialized with the
 * ObjectMapper, encrypted as a direct JWE under the shared ACS key and posted with the JOSE media
 * type. The reply is read, screened for a plain JSON error message, decrypted with the same key
 * and mapped to a ChallengeResponse. postCReq and readCRes are the two steps that exchangeCRes and
 * sendErrorAsync chain together. The async senders run on AsyncExecutor.executor and only log
 * failures, while the synchronous path turns transport and format problems into
 * AcsConnectionException with an ErrorCode.
 */
package ru.lorvimex.tds.sdk.transport;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import javax.crypto.SecretKey;

import lombok.RequiredArgsConstructor;
import okhttp3.MediaType;
import okhttp3.Response;

import ru.lorvimex.tds.sdk.async.AsyncExecutor;
import ru.lorvimex.tds.sdk.error.AcsConnectionException;
import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.error.ProtocolErrorException;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;
import ru.lorvimex.tds.sdk.message.ErrorMessage;
import ru.lorvimex.tds.sdk.message.MessageType;
import ru.lorvimex.tds.sdk.jose.JoseUtils;

/**
 * Lombok generates a constructor taking httpClient and then objectMapper; the static media types
 * are not part of it.
 */
@RequiredArgsConstructor
public final class AcsTransport {

    public static final MediaType JOSE_MEDIA_TYPE = MediaType.parse("application/jose;charset=UTF-8");
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    public final JsonSerializer httpClient;
    public final ObjectMapper objectMapper;

    public ChallengeResponse exchangeCRes(String url, ChallengeRequest cReq, SecretKey acsEmvCoKey)
            throws AcsConnectionException, ProtocolErrorException {

        // sdkCounterStoA must be a decimal string in -128..127, e.g. "005" gives 5; any other
        // value throws NumberFormatException, which is not mapped to AcsConnectionException.
        Response cRes = postCReq(url, cReq, Byte.parseByte(cReq.sdkCounterStoA), acsEmvCoKey);
        String jweObject = readCRes(cRes);
        // readCRes has already thrown for an error message, so the text here is expected to be a
        // JWE; a decryption failure surfaces as SDKRuntimeException.
        String decryptJweRes = JoseUtils.decryptJwe(jweObject, acsEmvCoKey);
        Logger2.log(LogLevel.DEBUG, "CRes: " + decryptJweRes);

        try {
            return objectMapper.readValue(decryptJweRes, ChallengeResponse.class);
        } catch (JsonProcessingException e) {
            throw new AcsConnectionException(ErrorCode.DATA_FORMAT_INVALID, "Error on parse JWE object");
        }
    }

    public void sendErrorAsync(String url, ChallengeRequest cReq, SecretKey acsEmvCoKey) {

        // This takes the same steps as exchangeCRes, but the decrypted reply is only logged and
        // never parsed, and every exception is swallowed so the caller never sees it.
        Runnable task = () -> {
            try {
                Response cRes = postCReq(url, cReq, Byte.parseByte(cReq.sdkCounterStoA), acsEmvCoKey);
                String jweObject = readCRes(cRes);
                String decryptJweRes = JoseUtils.decryptJwe(jweObject, acsEmvCoKey);
                Logger2.log(LogLevel.DEBUG, "CRes: " + decryptJweRes);
            } catch (Exception e) {
                Logger2.log(LogLevel.WARNING, "Error on async sending error message", e);
            }
        };
        
        AsyncExecutor.executor.execute(task);
    }

    public void sendMessageAsync(String url, ErrorMessage errorResponse) {

        Runnable  task = () -> {
            try {
                // Error messages go out as plain unencrypted JSON, and the response is ignored.
                String rawResp = objectMapper.writeValueAsString(errorResponse);
                httpClient.post(url, rawResp, JSON_MEDIA_TYPE);
            } catch (Exception e) {
                Logger2.log(LogLevel.WARNING, "Error on async sending error message", e);
            }
        };

        AsyncExecutor.executor.execute(task);
    }

    public final Response postCReq(final String url, final ChallengeRequest cReq, final byte SDKCounter, SecretKey acsEmvCoKey)
            throws AcsConnectionException {

        // JsonProcessingException and SocketTimeoutException are both IOException subtypes, so
        // they are caught before the IOException branch; otherwise they would be reported as
        // connection failures.
        try {
            String rawReq = objectMapper.writeValueAsString(cReq);
            Logger2.log(LogLevel.DEBUG, "CReq: " + rawReq);
            final String jwe = JoseUtils.encryptJwe(rawReq, cReq.acsTransID, acsEmvCoKey, SDKCounter);
            return httpClient.post(url, jwe, JOSE_MEDIA_TYPE);
        } catch (JsonProcessingException e) {
            Logger2.log(LogLevel.ERROR, "CReq serialization error", e);
            throw new AcsConnectionException(ErrorCode.DATA_FORMAT_INVALID, "CReq serialization error");
        } catch (SocketTimeoutException e) {
            Logger2.log(LogLevel.ERROR, "ACS timeout error", e);
            throw new AcsConnectionException(ErrorCode.TRANSACTION_TIMED_OUT, "ACS timeout error");
        } catch (IOException e) {
            Logger2.log(LogLevel.ERROR, "ACS communication error", e);
            throw new AcsConnectionException(ErrorCode.SYSTEM_CONNECTION_FAILURE, "ACS communication error");
        }
    }

    public final String readCRes(final Response cRes) throws AcsConnectionException, ProtocolErrorException {

        // A missing response or body maps to RECEIVED_MESSAGE_INVALID before any read is
        // attempted.
        if (Objects.isNull(cRes) || Objects.isNull(cRes.body())) {
            Logger2.log(LogLevel.ERROR, "CRes is empty or no response from ACS");
            throw new AcsConnectionException(ErrorCode.RECEIVED_MESSAGE_INVALID, "CRes is empty or no response from ACS");
        } else {
            String rawCRes;
            try {
                // string() consumes the whole body, which cannot be read a second time, so the
                // text is kept and returned.
                rawCRes = cRes.body().string();
                Logger2.log(LogLevel.DEBUG, "RAW CRes: " + rawCRes);
            } catch (IOException e) {
                Logger2.log(LogLevel.ERROR, "CRes reading error", e);
                throw new AcsConnectionException(ErrorCode.RECEIVED_MESSAGE_INVALID, "CRes reading error");
            }

            try {
                // A compact JWE is not JSON, so this parse fails and the text is returned
                // unchanged. Only a JSON object whose messageType equals the ERROR type's string
                // value becomes ProtocolErrorException; JSON of any other type is also returned as
                // is.
                ErrorMessage message = objectMapper.readValue(rawCRes, ErrorMessage.class);
                if (MessageType.ERROR.strValue.equals(message.messageType)) {
                    throw new ProtocolErrorException(message.errorDescription, message.errorCode, message.errorDetail);
                }
            } catch (JsonProcessingException ignore) {
                //нет ошибки в CRes, парсим как CRes
            }
            return rawCRes;
        }
    }
}
