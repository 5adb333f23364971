/*
 * Runs the README's usage snippet unchanged between its begin and end markers, then finishes the
 * text challenge it started. startSdk is overridden to create only the AcsServer and a host
 * activity, because the snippet builds and initializes its own ThreeDS2Service. After the snippet,
 * the test enters the session's code and checks the CompletionEvent that follows.
 */
package ru.lorvimex.tds.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.emvco3ds.sdk.spec.AuthenticationRequestParameters;
import com.emvco3ds.sdk.spec.ChallengeParameters;
import com.emvco3ds.sdk.spec.CompletionEvent;
import com.emvco3ds.sdk.spec.ConfigParameters;
import com.emvco3ds.sdk.spec.Transaction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import acs.AcsServer;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.service.ThreeDS2Service;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;

/**
 * The README's "3-D Secure SDK" example, as written there: a text challenge to its completion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadmeExampleTest extends SdkTestBase {

    @Override
    public void startSdk() throws Exception {
        acs = new AcsServer();
        activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    @Test
    public void textChallengeRunsToItsCompletionEvent() throws Exception {
        // README: begin
        ThreeDS2Service service = new ThreeDS2Service();
        ConfigParameters config = new ConfigParameters();
        config.addParam("common", "sdkAppId", "5a1c3f3e-7d1b-4f0e-9b7a-2f6a0b3c9d11");
        service.initialize(activity, config, "ru-RU", null);
        // The provider ignores the directory server id and always returns the ACS's DS
        // certificates, so any dsId the transaction asks for resolves.
        service.setCertificatesProvider(dsId -> new TransactionCertificates(acs.dsRsaCertificate, acs.dsCaCertificate));

        Transaction transaction = service.createTransaction("A000000001", "2.1.0");
        ProgressDialog progress = transaction.getProgressView(activity);
        progress.show();
        AuthenticationRequestParameters areq = transaction.getAuthenticationRequestParameters();
        // The 3DS server sends areq in its AReq; the ARes asks for a text challenge:
        ChallengeParameters challenge = acs.authenticate("A000000001", areq, AcsServer.TEXT);
        // doChallenge runs on its own thread while the test thread goes on to find and drive the
        // challenge screen.
        new Thread(() -> transaction.doChallenge(activity, challenge, receiver, 5)).start();
        // README: end

        TextChallengeActivity screen = nextScreen(TextChallengeActivity.class);
        ((EditText) screen.findViewById(R.id.challengeData)).setText(acs.session(challenge.getAcsTransactionID()).code);
        // The field was filled with the code of the ACS session keyed by the challenge's ACS
        // transaction id, so this submit is a correct answer.
        screen.findViewById(R.id.submitButton).performClick();

        CompletionEvent completion = (CompletionEvent) receiver.next();
        // Ties the completion to this transaction: its SDK transaction id must match the one in
        // the authentication request parameters.
        assertEquals(areq.getSDKTransactionID(), completion.getSDKTransactionID());
        assertEquals("Y", completion.getTransactionStatus());
    }
}
