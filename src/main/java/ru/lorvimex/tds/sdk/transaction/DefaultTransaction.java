/*
 * Runs one 3DS SDK transaction on Android. The constructor creates a fresh transaction id and
 * ephemeral EC key pair, which feed the AReq parameters. doChallenge then verifies the signed ACS
 * content, derives an ECDH session key and sends the first challenge request. Each challenge
 * response is validated and either completes the transaction or becomes an Intent for the matching
 * challenge activity; later requests go through launch. The ACS URL, session key, counters, UI
 * type and status receiver live in public fields set by doChallenge, so doChallenge must run
 * before launch, dismiss or a timer expiry. The terminal outcomes of sendChallengeRequest end in
 * closeAndNotify, and close throws if the transaction is already closed.
 */
package ru.lorvimex.tds.sdk.transaction;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.emvco3ds.sdk.spec.AuthenticationRequestParameters;
import com.emvco3ds.sdk.spec.ChallengeParameters;
import com.emvco3ds.sdk.spec.ChallengeStatusReceiver;
import com.emvco3ds.sdk.spec.InvalidInputException;
import com.emvco3ds.sdk.spec.SDKRuntimeException;
import com.emvco3ds.sdk.spec.Transaction;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.JSONObjectUtils;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.SecretKey;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeLauncher;
import ru.lorvimex.tds.sdk.challenge.TransactionRegistry;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.error.AcsConnectionException;
import ru.lorvimex.tds.sdk.error.DataValidationException;
import ru.lorvimex.tds.sdk.error.ErrorCode;
import ru.lorvimex.tds.sdk.error.ErrorDetails;
import ru.lorvimex.tds.sdk.error.ProtocolErrorEvent;
import ru.lorvimex.tds.sdk.error.ProtocolErrorException;
import ru.lorvimex.tds.sdk.error.RuntimeErrorEvent;
import ru.lorvimex.tds.sdk.executor.AppExecutors;
import ru.lorvimex.tds.sdk.jose.JoseUtils;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.message.ChallengeCancelIndicator;
import ru.lorvimex.tds.sdk.message.ChallengeNoEntryIndicator;
import ru.lorvimex.tds.sdk.message.ChallengeRequest;
import ru.lorvimex.tds.sdk.message.ChallengeResponse;
import ru.lorvimex.tds.sdk.message.ErrorMessage;
import ru.lorvimex.tds.sdk.message.MessageExtension;
import ru.lorvimex.tds.sdk.message.TransactionStatus;
import ru.lorvimex.tds.sdk.message.YesNoIndicator;
import ru.lorvimex.tds.sdk.transport.AcsTransport;
import ru.lorvimex.tds.sdk.transport.JsonSerializer;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.customization.SdkUiCustomization;
import ru.lorvimex.tds.sdk.util.SelectedItemsEncoder;
import ru.lorvimex.tds.sdk.view.ChallengeProgressDialog;
import ru.lorvimex.tds.sdk.view.UiType;

/**
 * Default {@link Transaction} implementation
 */
public final class DefaultTransaction implements Transaction, ChallengeLauncher {

    /**
     * Protocol version; it goes into the AReq parameters, the ChallengeContext, the CRes
     * validation and each challenge Intent.
     */
    public final String messageVersion;

    /**
     * Passed unchanged into the AReq parameters; nothing else in this class reads it.
     */
    public final String deviceData;

    /**
     * Passed unchanged into the AReq parameters.
     */
    public final String sdkReferenceNumber;

    /**
     * Key agreement info used on key agreement step
     */
    public final String keyAgreementInfo;

    /**
     * SDK transaction ID
     */
    public final String sdkTransactionId;

    /**
     * ACS transaction ID
     */
    public String acsTransactionId;

    /**
     * 3DS server transaction ID
     */
    public String threeDsServerTransactionId;

    /**
     * Ephemeral keys generated for Diffie-Hellman
     */
    public final KeyPair ephemeralKeyPair;

    /**
     * Session key, which is derived from ECDH and used for the messages exchanged with the ACS
     */
    public SecretKey sessionKey;

    /**
     * ACS server URL
     */
    public String acsUrl;

    /**
     * Atomic boolean flag which indicates whether the transaction is closed
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Null until doChallenge stores it; the timer, launch, dismiss and every outcome path of
     * sendChallengeRequest report through it.
     */
    public ChallengeStatusReceiver challengeStatusReceiver;

    /**
     * Either created by getProgressView or created on the UI thread by doChallenge when none is
     * showing; doChallenge schedules its dismissal.
     */
    public ChallengeProgressDialog progressDialog;

    /**
     * Built in doChallenge from the server, ACS and SDK transaction ids and the message version;
     * every CReq and error message comes from it, so it must exist before sendChallengeRequest,
     * sendCancelRequest or handleProtocolError runs.
     */
    public ChallengeContext messageFactory;

    /**
     * UI type of the 3DS challenge, might be one of {@link UiType}. Set by the first challenge response.
     */
    public UiType uiType;

    /**
     * 3DS message sequence counter, sent from SDK to ACS
     */
    public int sdkCounter = 0;

    /**
     * Counter of received challenge responses, passed to the response validation
     */
    public byte messageCounter;

    /**
     * Created in doChallenge from the activity's cache directory and screen density; close shuts
     * down its executor and closes its cache.
     */
    public ImageDownloader imageDownloader;

    /**
     * Attached unchanged to every challenge Intent under "uiCustomization".
     */
    public final SdkUiCustomization uiCustomization;

    /**
     * Used only to obtain the LocalBroadcastManager in closeAndNotify.
     */
    public final Context context;

    /**
     * Set by startTimeoutTimer; close cancels it so a closed transaction does not fire a timeout.
     */
    public TimeoutTimer timeoutTimer;

    /**
     * Supplies the DS CA certificate against which doChallenge verifies the ACS signed content.
     */
    public final TransactionCertificates transactionCertificates;

    /**
     * One instance shared by the ACS transport and the image downloader.
     */
    public final JsonSerializer jsonSerializer;

    /**
     * Transport which is used to exchange messages with the ACS
     */
    public final AcsTransport messageCodec;

    /**
     * Each instance gets its own random UUID and its own EC key pair, so two transactions never
     * share a transaction id or ephemeral key.
     */
    public DefaultTransaction(String messageVersion, String deviceData, String sdkReferenceNumber, SdkUiCustomization uiCustomization, ObjectMapper objectMapper, TransactionCertificates transactionCertificates, Context context) throws SDKRuntimeException {
        this.messageVersion = messageVersion;
        this.deviceData = deviceData;
        this.sdkReferenceNumber = sdkReferenceNumber;
        // A fixed value; the same string goes to the 3DS server in the AReq parameters and into
        // the ECDH derivation in doChallenge.
        this.keyAgreementInfo = "3DS_LOA_SDK_RILL_020100_00429";
        this.sdkTransactionId = UUID.randomUUID().toString();
        this.ephemeralKeyPair = JoseUtils.generateEcKeyPair();
        // Counts challenge responses; sendChallengeRequest passes it to the response validation
        // before incrementing it.
        this.messageCounter = 0;
        this.uiCustomization = uiCustomization;
        this.context = context;
        this.transactionCertificates = transactionCertificates;
        // The transport is built around this serializer; doChallenge later hands the same
        // serializer to the ImageDownloader.
        this.jsonSerializer = new JsonSerializer();
        this.messageCodec = new AcsTransport(this.jsonSerializer, objectMapper);
    }

    /**
     * Only the public half of the ephemeral key leaves the object, serialized as a JWK JSON
     * string; the private key stays in ephemeralKeyPair for the ECDH step.
     */
    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() throws SDKRuntimeException {

        // Throws SDKRuntimeException on a closed transaction before any key material is read.
        ensureNotClosed();

        JWK jwk = JoseUtils.toJwk(this.ephemeralKeyPair);

        try {
            return new AuthenticationRequestParametersImpl(this.sdkTransactionId,
                    this.deviceData,
                    jwk.toPublicJWK().toJSONString(),
                    this.sdkReferenceNumber,
                    this.keyAgreementInfo,
                    this.messageVersion);

        } catch (Exception e) {
            // The cause is logged here, while the thrown exception carries only a generic message.
            Logger2.log(LogLevel.ERROR, "Unable to create AReq params", e);
            throw new SDKRuntimeException("Unable to create AReq params");
        }
    }

    /**
     * A new dialog replaces any earlier one on each call, and doChallenge reuses it if it has not
     * been dismissed.
     */
    @Override
    public ProgressDialog getProgressView(Activity activity) throws InvalidInputException {
        ensureNotClosed();
        if (activity == null) {
            throw new InvalidInputException("Activity cannot be null");
        }

        // The dialog is stored so that doChallenge can tell whether one is already showing.
        progressDialog = new ChallengeProgressDialog(activity, R.style.SdkProgressDialogTheme);

        return progressDialog;
    }

    /**
     * Marks the transaction closed and then releases the downloader, the timer and the registry
     * entry; the flag is set first, so a later ensureNotClosed in launch or a timer callback sees
     * the closed state.
     */
    @Override
    public void close() {
        Logger2.log(LogLevel.DEBUG, "Closing transaction " + sdkTransactionId);

        // Calling close on an already closed transaction throws here and skips all cleanup below.
        ensureNotClosed();
        closed.set(true);

        if(imageDownloader != null) {
            try {
                // A failure here is logged and also skips the cache close on the next line, but
                // the timer cancel and unregister still run.
                imageDownloader.executor.shutdown();
                imageDownloader.cache.close();
            } catch (Exception e) {
                Logger2.log(LogLevel.ERROR, "Error during closing image downloader", e);
            }
        }

        // Stop timeout timer
        if(timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // Remove this transaction from launcher registry
        TransactionRegistry.unregister(sdkTransactionId);
    }

    /**
     * The steps run in a fixed order: validate the inputs, verify the ACS content, derive the
     * session key, build the ChallengeContext and send the first CReq. Each failure closes the
     * transaction, reports a runtime error and rethrows. The first request runs synchronously on
     * the calling thread.
     */
    @Override
    public void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeout) throws InvalidInputException, SDKRuntimeException {
        Logger2.log(LogLevel.INFO, "Starting challenge for transaction " + sdkTransactionId);

        ensureNotClosed();

        // There is no receiver to notify here, so the transaction is only closed before the
        // exception is thrown.
        if (challengeStatusReceiver == null) {
            close();
            String message = "Callback for challenge flow cannot be null";
            throw new InvalidInputException(message);
        }
        // The receiver is stored before the timer starts, because later callbacks read it from
        // this field.
        this.challengeStatusReceiver = challengeStatusReceiver;

        // Start transaction timeout timer
        startTimeoutTimer(timeout, challengeStatusReceiver);

        // Display progressDialog
        if (this.progressDialog == null || this.progressDialog.dismissed) {
            activity.runOnUiThread(() -> {
                ensureNotClosed();
                if (activity == null) {
                    throw new InvalidInputException("Activity cannot be null");
                }

                this.progressDialog = new ChallengeProgressDialog(activity, R.style.SdkProgressDialogTheme);
                this.progressDialog.show();
            });
        }

        // Data input validation
        try {
            if (activity == null) {
                throw new InvalidInputException("Activity cannot be null");
            }

            validateChallengeParameters(challengeParameters);

            // The timeout is in minutes and must be at least 5. The timer has already started with
            // the given value; the close in the catch below cancels it.
            if (timeout < 5) {
                throw new InvalidInputException("Timeout parameter cannot be less than 5 minutes");
            }

        } catch (InvalidInputException e) {
            // Input errors are reported with REQUIRED_DATA_MISSING, after closing, and the same
            // exception is rethrown to the caller.
            closeAndNotify();
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.REQUIRED_DATA_MISSING, e.getMessage()));
            throw e;
        }

        // Note: `acsSignedContent` is not encrypted
        String acsSignedContent = challengeParameters.getAcsSignedContent();
        String acsContent;
        try {
            // Returns the payload only if the signature verifies against the DS CA certificate. A
            // failed verification is reported as RECEIVED_MESSAGE_INVALID, not as missing data.
            acsContent = JoseUtils.verifyJws(acsSignedContent, transactionCertificates.getDsCaCertificate());
        } catch (SDKRuntimeException e) {
            closeAndNotify();
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.RECEIVED_MESSAGE_INVALID, "JWS parse error"));
            throw e;
        }

        try {
            net.minidev.json.JSONObject acsContentJson;
            try {
                acsContentJson = JSONObjectUtils.parse(acsContent);
            } catch (ParseException e) {
                throw new InvalidInputException("acsContent is invalid");
            }

            // A missing "acsURL" key fails here; a value that is not a String would throw
            // ClassCastException, which the catch below does not handle.
            acsUrl = (String) acsContentJson.get("acsURL");
            if (acsUrl == null) {
                throw new InvalidInputException("acsUrl is missing");
            }

            // Get ACS public key
            ECPublicKey acsPublicKeyEC;
            try {
                // "acsEphemPubKey" must be a JSON object holding an EC JWK; a missing key, wrong
                // type or non-EC key is reported as one InvalidInputException.
                acsPublicKeyEC = ECKey.parse((net.minidev.json.JSONObject) acsContentJson.get("acsEphemPubKey")).toECPublicKey();
            } catch (Exception e) {
                throw new InvalidInputException("Unable to extract ACS public key");
            }

            // Generate ECDH session key for ACS messages
            try {
                // ECDH between the ACS ephemeral public key and this transaction's ephemeral
                // private key, with keyAgreementInfo as the derivation input; the resulting key is
                // passed with every CReq.
                sessionKey = JoseUtils.deriveEcdhKey(acsPublicKeyEC, (ECPrivateKey) ephemeralKeyPair.getPrivate(), keyAgreementInfo);
            } catch (SDKRuntimeException e) {
                // A derivation failure is wrapped so it is reported through the same
                // REQUIRED_DATA_MISSING path as the other content errors.
                throw new InvalidInputException(e.getMessage());
            }

            // Get acsTransactionId from challengeParameters and save
            acsTransactionId = challengeParameters.getAcsTransactionID();

            // Get threeDSServerTransactionId from challengeParameters and save
            threeDsServerTransactionId = challengeParameters.get3DSServerTransactionID();

            // Init ChallengeContext
            messageFactory = new ChallengeContext(threeDsServerTransactionId, acsTransactionId, this.sdkTransactionId, this.messageVersion);

        } catch (InvalidInputException e) {
            // Every error from parsing, key extraction, derivation or the missing URL ends here.
            closeAndNotify();
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.REQUIRED_DATA_MISSING, e.getMessage()));
            throw e;
        }

        // The downloader is created only after validation succeeds, so it is null whenever
        // doChallenge failed earlier.
        imageDownloader = new ImageDownloader(activity.getCacheDir().getPath(), activity.getResources().getDisplayMetrics().densityDpi, jsonSerializer);

        // Send the first challenge request
        sendChallengeRequest(activity, null, ChallengeAction.NO, false);

        // Dismiss the progressDialog once it has been shown for at least two seconds
        Handler handler = new Handler(Looper.getMainLooper());
        // The method reference binds to the dialog held in the field at this moment; a dialog
        // assigned later is not the one dismissed.
        Runnable dismissRunnable = progressDialog::dismiss;
        // Time the dialog has been visible so far, measured from its showTime.
        long shownFor = System.currentTimeMillis() - progressDialog.showTime;
        // The dialog stays up for at least 2 seconds in total. For example, if it has shown for
        // 500 ms the dismissal is posted 1500 ms later; at 2000 ms or more it is posted with no
        // delay.
        handler.postDelayed(dismissRunnable, shownFor < 2000L ? 2000L - Math.abs(shownFor) : 0L);
    }

    /**
     * Every exception is swallowed. Because close runs first and throws on an already closed
     * transaction, a second dismiss sends no cancel and does not call cancelled.
     */
    @Override
    public void dismiss() {
        // The order matters: the transaction is closed, then the cancel CReq is sent with the next
        // sdkCounter value, then the receiver is told of the cancellation.
        try {
            close();
            sendCancelRequest();
            challengeStatusReceiver.cancelled();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * The timeout is in minutes and is converted to milliseconds; for example 5 becomes 5 * 60 *
     * 1000 = 300000 ms.
     */
    public final void startTimeoutTimer(int timeout, ChallengeStatusReceiver challengeStatusReceiver) {
        // On expiry the callback closes and broadcasts, sends a TRANSACTION_TIMED_OUT error
        // message to the ACS, and then calls timedout. Any exception is swallowed, so a failure
        // partway through skips the remaining steps.
        timeoutTimer = new TimeoutTimer(this.sdkTransactionId, timeout * 60 * 1000, () -> {
            try {
                closeAndNotify();
                ErrorMessage errorMessage = this.messageFactory.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT, "Transaction timed out", "Transaction timeout expired");
                this.messageCodec.sendMessageAsync(this.acsUrl, errorMessage);
                challengeStatusReceiver.timedout();
            } catch (Exception e) {
                // ignored
            }
        });
        timeoutTimer.start();
    }

    /**
     * Blocks the calling thread until 2 seconds have passed since threadStartTime. For example,
     * with a start 800 ms ago it sleeps 1200 ms. Callers that pass the current time make it sleep
     * about a full 2 seconds. An interrupt ends the sleep early and is not rethrown.
     */
    public final void enforceMinimumDisplay(long threadStartTime) {
        long actualDuration = new Date().getTime() - threadStartTime;

        if (actualDuration < 2 * 1000) {
            Logger2.log(LogLevel.INFO, "Sleeping for progressDialog " + actualDuration + " ms");
            try {
                Thread.sleep(2 * 1000 - Math.abs(actualDuration));
            } catch (InterruptedException e) {
                // do nothing
            }
        }
    }

    /**
     * Sends the next CReq on AppExecutors.EXECUTOR, so the calling activity's thread is not
     * blocked by the network exchange or the display delays.
     */
    @Override
    public void launch(final Activity activity, final String challenge, final ChallengeAction resendChallenge, final boolean oobContinue) {
        Runnable launchRunnable = () -> {
            try {
                // A transaction closed meanwhile, for example by the timer, surfaces as an
                // SDKRuntimeException and is reported below as PERMANENT_SYSTEM_FAILURE.
                ensureNotClosed();
                sendChallengeRequest(activity, challenge, resendChallenge, oobContinue);
            } catch (Exception e) {
                challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.PERMANENT_SYSTEM_FAILURE, e.getMessage()));
            } finally {
                // The calling activity is finished in every case, whether the request succeeded or
                // failed; on success a new challenge activity has already been started.
                activity.finish();
            }
        };

        AppExecutors.EXECUTOR.execute(launchRunnable);
    }

    /**
     * Send challenge request
     */
    public final synchronized void sendChallengeRequest(Activity activity, String challenge, ChallengeAction resendAction, boolean oobContinuation) {
        // Evaluated before buildChallengeIntent sets uiType from the first response, so it is true
        // only for the request sent by doChallenge.
        boolean isFirstChallengeRequest = this.uiType == null;

        // Create CReq message
        ChallengeRequest challengeRequest = this.messageFactory.createChallengeRequest();

        // Set SDK sequence counter
        challengeRequest.sdkCounterStoA = String.format("%03d", sdkCounter);

        // Build CReq message: choose a field for the challenge data and set its value
        if (resendAction == ChallengeAction.YES) { // Resend code
            challengeRequest.resendChallenge = resendAction;
        } else if ((challenge == null || challenge.isEmpty()) && !isFirstChallengeRequest && uiType != UiType.OOB) {
            // No challenge data entered
            challengeRequest.challengeNoEntry = ChallengeNoEntryIndicator.YES.jsonValue;
        } else if (uiType == UiType.HTML) {
            challengeRequest.challengeHTMLDataEntry = challenge;
        } else {
            challengeRequest.challengeDataEntry = challenge;
        }

        // Only true or null is set, never false.
        challengeRequest.oobContinue = oobContinuation ? true : null;

        // Send challenge request to ACS and wait for the challenge response from ACS
        ChallengeResponse challengeResponse = null;
        TransactionStatus transactionStatus = null;
        long startTime = System.currentTimeMillis();
        // The counter is incremented before the exchange, so a request that fails still uses up
        // its number.
        sdkCounter += 1;
        try {
            ChallengeResponse receivedResponse = messageCodec.exchangeCRes(acsUrl, challengeRequest, sessionKey);
            // The response is kept only if it passes validation against the stored ids, the
            // message version and the current messageCounter; otherwise challengeResponse stays
            // null.
            SelectedItemsEncoder.validateChallengeResponse(receivedResponse, messageVersion, sdkTransactionId, acsTransactionId, threeDsServerTransactionId, messageCounter);
            challengeResponse = receivedResponse;
        } catch (AcsConnectionException e) {
            // A socket timeout is reported to the ACS with an error message and to the receiver
            // right away, with no minimum display wait.
            if (e.errorCode == ErrorCode.TRANSACTION_TIMED_OUT) {
                ErrorMessage errorMessage = messageFactory.createErrorMessage(ErrorCode.TRANSACTION_TIMED_OUT, "Transaction timed out", "Socket timout");
                messageCodec.sendMessageAsync(acsUrl, errorMessage);
                challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.TRANSACTION_TIMED_OUT, "ACS server connection timeout"));
            } else {
                enforceMinimumDisplay(System.currentTimeMillis());
                challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(e.errorCode, e.getMessage()));
            }
        } catch (ProtocolErrorException e) {
            // Errors returned by the ACS are only forwarded to the receiver; no error message is
            // sent back to the ACS for them.
            enforceMinimumDisplay(System.currentTimeMillis());
            ErrorDetails errorDetails = new ErrorDetails(acsTransactionId, e.errorCode, e.getMessage(), e.errorDetail);
            challengeStatusReceiver.protocolError(new ProtocolErrorEvent(sdkTransactionId, errorDetails));
        } catch (DataValidationException e) {
            handleProtocolError(e);
        }

        // The counter advances after each exchange attempt, whether it succeeded or failed.
        messageCounter++;

        // Every failed exchange ends here: the receiver has already been notified in a catch block
        // above, so the transaction is simply closed.
        if (challengeResponse == null) {
            closeAndNotify();
            return;
        }

        //
        // Handle challengeResponse
        //

        try {
            // A response is either final or a next step: completion reports the parsed transStatus
            // and closes the transaction, and anything else opens a challenge activity.
            if (isChallengeCompleted(challengeResponse)) {
                // The wait is measured from before the exchange, so the network time counts toward
                // the 2 seconds.
                enforceMinimumDisplay(startTime);
                transactionStatus = parseTransStatus(challengeResponse);
                challengeStatusReceiver.completed(new CompletionEventImpl(sdkTransactionId, transactionStatus));
                closeAndNotify();
            } else {
                // May throw DataValidationException when the response has the wrong fields for its
                // UI type, after waiting up to 15 seconds for each logo.
                Intent intent = buildChallengeIntent(challengeResponse, activity);

                // Register this transaction as the launcher of the next challenge step
                TransactionRegistry.register(this.sdkTransactionId, this);
                // The first step skips this wait because doChallenge itself schedules the progress
                // dialog dismissal at the 2-second mark.
                if (!isFirstChallengeRequest) {
                    enforceMinimumDisplay(startTime);
                }
                Logger2.log(LogLevel.DEBUG, "Starting new challenge activity " + intent.getComponent().getClassName());
                activity.startActivity(intent);
            }
            // Success paths return here; the catch blocks fall through to the closeAndNotify after
            // them.
            return;
        } catch (DataValidationException e) {
            // Validation failures send an error message to the ACS and a protocol error to the
            // receiver before the close below.
            handleProtocolError(e);
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, e);
            // Any other failure, such as a failing image download setup or an activity start, is
            // reported both to the ACS and to the receiver as RECEIVED_MESSAGE_INVALID.
            ErrorMessage errorMessage = messageFactory.createErrorMessage(ErrorCode.RECEIVED_MESSAGE_INVALID, "Unknown error", e.getMessage());
            this.messageCodec.sendMessageAsync(this.acsUrl, errorMessage);
            challengeStatusReceiver.runtimeError(new RuntimeErrorEvent(ErrorCode.RECEIVED_MESSAGE_INVALID, "Unknown error: " + e.getMessage()));
        }

        closeAndNotify();
    }

    /**
     * The shared guard for the public entry points; it reads the atomic flag, so a close on
     * another thread is seen at once.
     */
    public final void ensureNotClosed() throws SDKRuntimeException {
        if (closed.get()) {
            Logger2.log(LogLevel.ERROR, "Transaction closed");
            throw new SDKRuntimeException("Transaction closed");
        }
    }

    /**
     * Checks only that the four fields are not null; empty strings pass here. A bad signed content
     * is caught later by the JWS verification.
     */
    public final void validateChallengeParameters(ChallengeParameters challengeParameters) throws InvalidInputException {
        if (challengeParameters == null) {
            throw new InvalidInputException("Challenge parameters cannot be null");
        }

        if (challengeParameters.getAcsTransactionID() == null) {
            throw new InvalidInputException("ACS transaction id cannot be null");
        }

        if (challengeParameters.get3DSServerTransactionID() == null) {
            throw new InvalidInputException("3DS server transaction id cannot be null");
        }

        if (challengeParameters.getAcsRefNumber() == null) {
            throw new InvalidInputException("ACS reference number cannot be null");
        }

        if (challengeParameters.getAcsSignedContent() == null) {
            throw new InvalidInputException("ACS content cannot be null");
        }
    }

    /**
     * Returns true only when the indicator matches the jsonValue of YesNoIndicator.YES, ignoring
     * case. A null or blank value gives REQUIRED_DATA_MISSING, and a value matching no constant
     * gives DATA_FORMAT_INVALID.
     */
    public final boolean isChallengeCompleted(ChallengeResponse cres) throws DataValidationException {
        String challengeCompletionIndicator = cres.challengeCompletionInd;
        if (challengeCompletionIndicator == null || challengeCompletionIndicator.trim().isEmpty()) {
            String errorMessage = "Required message element is missing";
            String errorElement = "challengeCompletionInd";
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, errorMessage, errorElement);
        }

        try {
            YesNoIndicator challengeCompletion = YesNoIndicator.YES;
            String value = cres.challengeCompletionInd;
            // A linear match over the enum constants; the first constant whose jsonValue equals
            // the input decides the result.
            for (YesNoIndicator indicator : YesNoIndicator.values()) {
                if (indicator.jsonValue.equalsIgnoreCase(value)) {
                    return challengeCompletion == indicator;
                }
            }
            // Thrown only to reach the catch below, which turns it into a format error for
            // challengeCompletionInd.
            throw new IllegalArgumentException("Unable to create enum for value " + value);
        } catch (IllegalArgumentException e) {
            String errorMessage = "Data element not in the required format";
            String errorElement = "challengeCompletionInd";
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, errorMessage, errorElement);
        }
    }

    /**
     * Called only for completed challenges. A blank value gives REQUIRED_DATA_MISSING, and a value
     * matching no TransactionStatus jsonValue, ignoring case, gives DATA_FORMAT_INVALID.
     */
    public final TransactionStatus parseTransStatus(ChallengeResponse cres) throws DataValidationException {
        String errorMessage = "Required message element is missing";
        String errorElement = "transStatus";

        // transStatus is required once the challenge is completed
        String transStatus = cres.transStatus;
        if (transStatus == null || transStatus.trim().isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, errorMessage, errorElement);
        }

        try {
            String value = cres.transStatus;
            for (TransactionStatus status : TransactionStatus.values()) {
                if (status.jsonValue.equalsIgnoreCase(value)) {
                    return status;
                }
            }
            throw new IllegalArgumentException("Unable to create enum for value " + value);
        } catch (IllegalArgumentException e) {
            errorMessage = "Data element not in the required format";
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, errorMessage, errorElement);
        }
    }

    /**
     * Unlike the indicator checks, this one uses isEmpty without trim, so a whitespace-only label
     * passes.
     */
    public final void validateSubmitAuthenticationLabel(ChallengeResponse cres) throws DataValidationException {
        String fieldName = "submitAuthenticationLabel";
        if (cres.submitAuthenticationLabel == null || cres.submitAuthenticationLabel.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
        }
    }

    public final void validateChallengeInfoHeader(ChallengeResponse cres) throws DataValidationException {
        String fieldName = "challengeInfoHeader";
        if (cres.challengeInfoHeader == null || cres.challengeInfoHeader.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
        }
    }

    public final void validateChallengeInfoLabel(ChallengeResponse cres) throws DataValidationException {
        String fieldName = "challengeInfoLabel";
        if (cres.challengeInfoLabel == null || cres.challengeInfoLabel.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
        }
    }

    public final void validateChallengeInfoText(ChallengeResponse cres) throws DataValidationException {
        String fieldName = "challengeInfoText";
        if (cres.challengeInfoText == null || cres.challengeInfoText.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
        }
    }

    /**
     * Both select types require the submit label, the header, the text, the label and a non-empty
     * challengeSelectInfo, checked in that order; the first missing field is the one reported.
     */
    public final void validateChallengeSelectInfo(ChallengeResponse cres) throws DataValidationException {
        validateSubmitAuthenticationLabel(cres);
        validateChallengeInfoHeader(cres);
        validateChallengeInfoText(cres);
        validateChallengeInfoLabel(cres);

        String fieldName = "challengeSelectInfo";
        if (cres.challengeSelectInfo == null || cres.challengeSelectInfo.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
        }
    }

    /**
     * Closes first, which throws if the transaction is already closed, and then broadcasts the
     * transaction id locally under a fixed action. A broadcast failure is only logged.
     */
    public final void closeAndNotify() {
        close();

        LocalBroadcastManager localBroadcastManager = null;
        try {
            localBroadcastManager = LocalBroadcastManager.getInstance(this.context);
            // Receivers identify the transaction by the "sdkTransactionId" extra.
            Intent intent = new Intent("ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION");
            intent.putExtra("sdkTransactionId", sdkTransactionId);
            localBroadcastManager.sendBroadcast(intent);
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, e);
        }
    }

    /**
     * Builds a CReq that carries only the cardholder-cancel indicator. It uses the next sdkCounter
     * value and sends it asynchronously with the session key. Failures, including a null
     * messageFactory when doChallenge never finished, are logged and not rethrown.
     */
    public final void sendCancelRequest() {
        try {
            // Construct the CReq message for cancel
            ChallengeRequest challengeRequest = messageFactory.createChallengeRequest();
            challengeRequest.sdkCounterStoA = String.format("%03d", sdkCounter);
            challengeRequest.challengeCancel = ChallengeCancelIndicator.BY_CARDHOLDER;
            sdkCounter++;

            // Send the CReq message (with cancel) to the ACS
            messageCodec.sendErrorAsync(acsUrl, challengeRequest, sessionKey);
        } catch (Exception e) {
            Logger2.log(LogLevel.ERROR, "Error sending cancel CReq to ACS", e);
        }
    }

    /**
     * Starts the logo downloads, waits for them, validates the response for its UI type, and packs
     * its fields into an Intent for the matching activity. Any validation failure throws
     * DataValidationException and no Intent is built.
     */
    public final Intent buildChallengeIntent(ChallengeResponse challengeResponse, Activity activity) throws DataValidationException {
        // Start the logo downloads in advance
        if (challengeResponse.psImage != null) {
            // This first pair of calls only starts downloads; their tasks are not kept.
            imageDownloader.download(imageDownloader.resolveImageUrl(challengeResponse.psImage), challengeResponse.sdkTransID, ImageDownloader.LogoType.PS_LOGO);
        }
        if (challengeResponse.issuerImage != null) {
            imageDownloader.download(imageDownloader.resolveImageUrl(challengeResponse.issuerImage), challengeResponse.sdkTransID, ImageDownloader.LogoType.ISSUER_LOGO);
        }

        // Wait for the issuerImage and psImage logos if any received; a failed download leaves the path null
        String issuerLogoPath = null;
        AsyncTask task = null;
        if (challengeResponse.issuerImage != null) {
            // Download is requested again to obtain a task to wait on. The wait is capped at 15
            // seconds per logo, so two slow logos can delay the step by up to 30 seconds.
            task = imageDownloader.download(imageDownloader.resolveImageUrl(challengeResponse.issuerImage), challengeResponse.sdkTransID, ImageDownloader.LogoType.ISSUER_LOGO);
        }
        if(task != null) {
            try {
                // A timeout, interruption or download error leaves the path null, and the Intent
                // then carries no issuer logo.
                issuerLogoPath = (String) task.get(15, TimeUnit.SECONDS);
            } catch (Exception e) {
                Logger2.log(LogLevel.ERROR, "Error downloading issuerImage for transaction " + challengeResponse.sdkTransID + ": " + e.getMessage());
            }
        }

        String pSLogoPath = null;
        AsyncTask task2 = null;
        if (challengeResponse.psImage != null) {
            task2 = imageDownloader.download(imageDownloader.resolveImageUrl(challengeResponse.psImage), challengeResponse.sdkTransID, ImageDownloader.LogoType.PS_LOGO);
        }
        if(task2 != null) {
            try {
                pSLogoPath = (String) task2.get(15, TimeUnit.SECONDS);
            } catch (Exception e) {
                Logger2.log(LogLevel.ERROR, "Error downloading psImage for transaction " + challengeResponse.sdkTransID + ": " + e.getMessage());
            }
        }
        //
        // Validate CRes
        //

        // Validate acsUiType
        if (challengeResponse.acsUiType == null || challengeResponse.acsUiType.isEmpty()) {
            throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "acsUiType");
        }

        // The first response fixes uiType. Each later response must be compatible with it
        // according to UiType.isCompatibleWith, and an unknown value is reported as a format
        // error.
        try {
            UiType newUiType = UiType.fromValue(challengeResponse.acsUiType);
            if (uiType != null) {
                if (!uiType.isCompatibleWith(newUiType)) { // the UI type cannot be changed during the challenge process
                    throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "UI type cannot be changed from during challenge process", "acsUiType");
                }
            } else {
                uiType = newUiType;
            }
        } catch (IllegalArgumentException e) {
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsUiType");
        }

        Class challengeActivityClass;

        //
        // Resolve activity by UiType
        //

        UiType challengeUiType;
        try {
            // The activity is chosen from this response's own UI type, not from the stored uiType.
            challengeUiType = UiType.fromValue(challengeResponse.acsUiType);
        } catch (IllegalArgumentException e) {
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid", "acsUiType");
        }

        if (challengeUiType == UiType.TEXT) {
            challengeActivityClass = TextChallengeActivity.class;

            // TEXT requires the submit label first. The combined check below only sets the
            // reported element when all three info fields are missing; otherwise the individual
            // checks require each one.
            validateSubmitAuthenticationLabel(challengeResponse);

            if ((challengeResponse.challengeInfoHeader == null || challengeResponse.challengeInfoHeader.isEmpty()) &&
                    (challengeResponse.challengeInfoLabel == null || challengeResponse.challengeInfoLabel.isEmpty()) &&
                    (challengeResponse.challengeInfoText == null || challengeResponse.challengeInfoText.isEmpty())) {
                throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "challengeInfoHeader, challengeInfoLabel, challengeInfoText");
            }

            validateChallengeInfoHeader(challengeResponse);
            validateChallengeInfoText(challengeResponse);
            validateChallengeInfoLabel(challengeResponse);
        } else if (challengeUiType == UiType.SINGLE_SELECT) {
            challengeActivityClass = SingleSelectChallengeActivity.class;
            validateChallengeSelectInfo(challengeResponse);
        } else if (challengeUiType == UiType.MULTI_SELECT) {
            challengeActivityClass = MultiSelectChallengeActivity.class;
            validateChallengeSelectInfo(challengeResponse);
        } else if (challengeUiType == UiType.OOB) {
            // OOB requires oobContinueLabel, challengeInfoHeader and challengeInfoText; the
            // continue label is later passed to the activity under the submit label key.
            challengeActivityClass = OutOfBandChallengeActivity.class;

            String fieldName = "oobContinueLabel";
            if (challengeResponse.oobContinueLabel == null || challengeResponse.oobContinueLabel.isEmpty()) {
                throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
            }

            validateChallengeInfoHeader(challengeResponse);
            validateChallengeInfoText(challengeResponse);

            if ((challengeResponse.challengeInfoHeader == null || challengeResponse.challengeInfoHeader.isEmpty()) &&
                    (challengeResponse.challengeInfoText == null || challengeResponse.challengeInfoText.isEmpty())) {
                throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", "challengeInfoHeader, challengeInfoText");
            }
        } else if (challengeUiType == UiType.HTML) {
            challengeActivityClass = HtmlChallengeActivity.class;

            // The element name reported for a missing value is "acsHtml", although the field is
            // acsHTML.
            String fieldName = "acsHtml";
            if (challengeResponse.acsHTML == null || challengeResponse.acsHTML.isEmpty()) {
                throw new DataValidationException(ErrorCode.REQUIRED_DATA_MISSING, "Required message element is missing", fieldName);
            }
        } else {
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Required message element is invalid", "acsUiType");
        }

        // Optional fields check
        if ((challengeResponse.challengeInfoTextIndicator != null)
                && !"Y".equalsIgnoreCase(challengeResponse.challengeInfoTextIndicator)
                && !"N".equalsIgnoreCase(challengeResponse.challengeInfoTextIndicator)) {
            throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "challengeInfoTextIndicator");
        }
        if (challengeResponse.resendInformationLabel != null) {
            if (challengeResponse.resendInformationLabel.trim().isEmpty()) {
                throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "resendInformationLabel");
            }
        }
        if (challengeResponse.acsHTMLRefresh != null) {
            if (challengeResponse.acsHTMLRefresh.trim().isEmpty()) {
                throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "acsHTMLRefresh");
            }
        }
        if (challengeResponse.challengeAddInfo != null) {
            if (challengeResponse.challengeAddInfo.trim().isEmpty()) {
                throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "challengeAddInfo");
            }
        }

        // Optional messageExtension check
        if (challengeResponse.messageExtension != null) {

            ArrayList<String> criticalMessageExtensions = new ArrayList<String>();

            // A present extension list must hold between 1 and 10 entries; an empty list is
            // rejected just like an 11th entry.
            if (challengeResponse.messageExtension.isEmpty() || challengeResponse.messageExtension.size() > 10) {
                throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension");
            }

            for (MessageExtension messageExtension : challengeResponse.messageExtension) {
                // An id or a name over 64 characters is rejected.
                if (messageExtension.id.length() > 64) {
                    throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.id");
                }

                if (messageExtension.name.length() > 64) {
                    throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.name");
                }


                // The indicator is required. A critical extension is not rejected at once; its id
                // is collected so the whole list is format-checked first.
                if (messageExtension.criticalityIndicator == null) { // Required field
                    throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.criticalityIndicator");
                } else if (messageExtension.criticalityIndicator) { // If True (is critical) then add id to list of critical extensions
                    criticalMessageExtensions.add(messageExtension.id);
                }

                int size = 0;
                // Sums only the value lengths of the data map, not the keys. For example, values
                // of 5000 and 4000 characters give 9000, which exceeds the limit below.
                for (Map.Entry<String, String> entry : ((Map<String, String>) messageExtension.data).entrySet()) {
                    size += entry.getValue().length();
                }

                if (size > 8059) {
                    throw new DataValidationException(ErrorCode.DATA_FORMAT_INVALID, "Data element not in the required format", "messagExtension.data");
                }
            }

            // No extension is understood here, so any critical one fails the response with
            // CRITICAL_EXTENSION_NOT_RECOGNIZED, and the collected ids are joined into the error
            // element.
            if (!criticalMessageExtensions.isEmpty()) {
                throw new DataValidationException(ErrorCode.CRITICAL_EXTENSION_NOT_RECOGNIZED, "Critical message extension not recognized", SelectedItemsEncoder.join(criticalMessageExtensions));
            }
        }

        // The activity gets the transaction id and message version so it can hand its result back
        // for this transaction.
        Intent intent = new Intent(activity, challengeActivityClass);
        intent.putExtra("sdkTransactionId", this.sdkTransactionId);
        intent.putExtra("messageVersion", this.messageVersion);

        // Add CRes fields to Activity
        intent.putExtra("challengeInfoText", challengeResponse.challengeInfoText);
        intent.putExtra("challengeInfoTextIndicator", challengeResponse.challengeInfoTextIndicator);
        intent.putExtra("challengeInfoHeader", challengeResponse.challengeInfoHeader);
        intent.putExtra("challengeInfoLabel", challengeResponse.challengeInfoLabel);

        // OOB activities show oobContinueLabel as their submit button label; the other types use
        // submitAuthenticationLabel.
        intent.putExtra("submitAuthenticationLabel", (challengeUiType == UiType.OOB) ? challengeResponse.oobContinueLabel : challengeResponse.submitAuthenticationLabel);
        // Type-specific extras are added only for their own UI types; the common extras below are
        // added for every type and may be null.
        if (challengeUiType == UiType.TEXT) {
            intent.putExtra("resendInformationLabel", challengeResponse.resendInformationLabel);
        } else if (challengeUiType == UiType.SINGLE_SELECT || challengeUiType == UiType.MULTI_SELECT) {
            intent.putParcelableArrayListExtra("challengeSelectInfo", challengeResponse.challengeSelectInfo);
        }
        intent.putExtra("whyInfoLabel", challengeResponse.whyInfoLabel);
        intent.putExtra("whyInfoText", challengeResponse.whyInfoText);
        intent.putExtra("expandInfoLabel", challengeResponse.expandInfoLabel);
        intent.putExtra("expandInfoText", challengeResponse.expandInfoText);
        intent.putExtra("issuerLogoPath", issuerLogoPath);
        intent.putExtra("psLogoPath", pSLogoPath);
        intent.putExtra("acsHtml", challengeResponse.acsHTML);
        intent.putExtra("acsHTMLRefresh", challengeResponse.acsHTMLRefresh);
        intent.putExtra("challengeAddInfo", challengeResponse.challengeAddInfo);

        // Add SDK UI customizations to Activity
        intent.putExtra("uiCustomization", this.uiCustomization);

        return intent;
    }

    /**
     * Logs the error, waits about 2 seconds, sends an error message to the ACS, and then reports a
     * protocol error to the receiver. It does not close the transaction; both callers close it
     * afterwards.
     */
    public final void handleProtocolError(DataValidationException e) {
        Logger2.log(LogLevel.ERROR, e);
        enforceMinimumDisplay(System.currentTimeMillis());
        ErrorMessage errorMessage = messageFactory.createErrorMessage(e.errorCode, e.getMessage(), e.errorElement);
        messageCodec.sendMessageAsync(acsUrl, errorMessage);
        // The receiver gets the numeric code of the error, while the ACS message above is built
        // from the ErrorCode itself.
        ErrorDetails errorDetails = new ErrorDetails(acsTransactionId, e.errorCode.code, e.getMessage(), e.errorElement);
        challengeStatusReceiver.protocolError(new ProtocolErrorEvent(sdkTransactionId, errorDetails));
    }
}
