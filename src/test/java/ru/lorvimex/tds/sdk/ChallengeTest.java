/*
 * Drives each challenge screen type under Robolectric against an in-process AcsServer, and checks
 * what the SDK reports to the receiver and what the ACS session recorded. Each test starts a
 * challenge of one kind and takes the activity that opens. It acts on that activity's views as a
 * cardholder would. It then asserts on the next receiver event and on the CReq fields the session
 * kept, mostly the one at index 1, sent by the cardholder's first action. The cancel and timeout
 * tests also check that the screen finishes, and poll until the ACS has heard of it.
 */
package ru.lorvimex.tds.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.emvco3ds.sdk.spec.ChallengeParameters;
import com.emvco3ds.sdk.spec.CompletionEvent;
import com.emvco3ds.sdk.spec.ProtocolErrorEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;
import java.util.UUID;

import acs.AcsServer;
import ru.lorvimex.tds.sdk.transaction.DefaultTransaction;
import ru.lorvimex.tds.sdk.ui.activity.HtmlChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.web.ChallengeWebViewClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeTest extends SdkTestBase {
    /**
     * One-slot array that startChallenge receives and session() reads back at index 0, so
     * session() is only meaningful after startChallenge has run in the same test.
     */
    private final ChallengeParameters[] parameters = new ChallengeParameters[1];

    private AcsServer.Session session() {
        // Finds the ACS-side state by the ACS transaction id of the running challenge.
        return acs.session(parameters[0].getAcsTransactionID());
    }

    @Test
    public void resendWithEmptyFieldAsksTheAcsForANewCode() throws Exception {
        startChallenge(AcsServer.TEXT, parameters);
        TextChallengeActivity screen = nextScreen(TextChallengeActivity.class);
        // Kept so the last assertion can show that the resend made the ACS issue a different code.
        String firstCode = session().code;

        // Resend is pressed while the code field is still empty, and the screen must finish before
        // the next one can be taken.
        screen.findViewById(R.id.resendButton).performClick();
        awaitFinished(screen);

        TextChallengeActivity again = nextScreen(TextChallengeActivity.class);
        assertEquals("Y", session().creqs.get(1).get("resendChallenge"));
        assertTrue(text(again, R.id.challengeInfoText).startsWith("A new code has been sent."));
        assertTrue(!firstCode.equals(session().code));
    }

    @Test
    public void singleSelectSendsTheCheckedKeyAndWrongAnswersEndNotAuthenticated() throws Exception {
        startChallenge(AcsServer.SINGLE_SELECT, parameters);
        // Always checking the first option, whose key the assertion below shows to be "omsk", is a
        // wrong answer each round, and after MAX_ATTEMPTS such submits the ACS ends the challenge.
        for (int attempt = 0; attempt < AcsServer.MAX_ATTEMPTS; attempt++) {
            SingleSelectChallengeActivity screen = nextScreen(SingleSelectChallengeActivity.class);
            RadioGroup group = screen.findViewById(R.id.challengeSelectInfoRadioGroup);
            ((RadioButton) group.getChildAt(0)).setChecked(true);
            screen.findViewById(R.id.submitButton).performClick();
            awaitFinished(screen);
        }

        assertEquals("N", ((CompletionEvent) receiver.next()).getTransactionStatus());
        assertEquals("omsk", session().creqs.get(1).get("challengeDataEntry"));
    }

    @Test
    public void multiSelectSendsTheCheckedKeys() throws Exception {
        startChallenge(AcsServer.MULTI_SELECT, parameters);
        MultiSelectChallengeActivity screen = nextScreen(MultiSelectChallengeActivity.class);
        LinearLayout group = screen.findViewById(R.id.challengeSelectInfoGroup);
        ((CheckBox) group.getChildAt(0)).setChecked(true);
        ((CheckBox) group.getChildAt(2)).setChecked(true);
        // Children 0 and 2 are checked, and the expected entry joins their keys with a comma in
        // view order, leaving out the unchecked child 1.
        screen.findViewById(R.id.submitButton).performClick();

        assertEquals("Y", ((CompletionEvent) receiver.next()).getTransactionStatus());
        assertEquals("books,cinema", session().creqs.get(1).get("challengeDataEntry"));
    }

    @Test
    public void outOfBandContinuesOnceTheCardholderConfirmed() throws Exception {
        startChallenge(AcsServer.OOB, parameters);
        OutOfBandChallengeActivity screen = nextScreen(OutOfBandChallengeActivity.class);
        // This submit comes before the session is marked confirmed, so another out-of-band screen
        // follows with a not-confirmed notice.
        screen.findViewById(R.id.submitButton).performClick();
        awaitFinished(screen);

        screen = nextScreen(OutOfBandChallengeActivity.class);
        assertTrue(text(screen, R.id.oobInfoText).startsWith("The payment is not confirmed yet."));
        // Setting the server-side flag lets the next submit complete with status Y.
        session().oobConfirmed = true;
        screen.findViewById(R.id.submitButton).performClick();

        assertEquals("Y", ((CompletionEvent) receiver.next()).getTransactionStatus());
    }

    @Test
    public void htmlFormSubmitSendsItsFields() throws Exception {
        startChallenge(AcsServer.HTML, parameters);
        HtmlChallengeActivity screen = nextScreen(HtmlChallengeActivity.class);
        assertTrue(screen.challengeHtml.contains("HTTPS://EMV3DS/challenge"));

        // The web view client is called directly with the URL a form submit would load, carrying
        // the session's current code as otp. Idling the main looper then lets the resulting work
        // run before the receiver is read.
        ChallengeWebViewClient client = (ChallengeWebViewClient) shadowOf(screen.challengeWebView).getWebViewClient();
        client.shouldOverrideUrlLoading(screen.challengeWebView, "https://emv3ds/challenge?otp=" + session().code);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Y", ((CompletionEvent) receiver.next()).getTransactionStatus());
    }

    @Test
    public void cancelByCardholderTellsTheAcs() throws Exception {
        DefaultTransaction transaction = startChallenge(AcsServer.TEXT, parameters);
        TextChallengeActivity screen = nextScreen(TextChallengeActivity.class);
        screen.findViewById(R.id.cancelButton).performClick();

        assertEquals("cancelled", receiver.next());
        assertTrue(screen.isFinishing());
        assertTrue(transaction.closed.get());
        // The ACS learns of the cancel asynchronously, so this polls up to 100 times at 50 ms,
        // about five seconds, before reading the recorded CReq.
        for (int i = 0; i < 100 && !session().cancelled; i++) {
            Thread.sleep(50);
        }
        assertEquals("01", session().creqs.get(1).get("challengeCancel"));
    }

    @Test
    public void timeoutClosesTheScreenAndTellsTheAcs() throws Exception {
        startChallenge(AcsServer.TEXT, parameters);
        TextChallengeActivity screen = nextScreen(TextChallengeActivity.class);
        // Advancing the main looper clock by five minutes with no input lets the challenge timer
        // expire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        assertEquals("timedout", receiver.next());
        assertTrue(screen.isFinishing());
        // The same bounded five-second poll, here waiting until the ACS has received an SDK error
        // message.
        for (int i = 0; i < 100 && acs.sdkErrors.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Map<String, Object> error = acs.sdkErrors.get(0);
        assertEquals("402", error.get("errorCode"));
    }

    @Test
    public void acsErrorMessageIsAProtocolError() throws Exception {
        DefaultTransaction transaction = service.createTransaction(DS_ID, "2.1.0");
        ChallengeParameters challenge = acs.authenticate(DS_ID, transaction.getAuthenticationRequestParameters(), AcsServer.TEXT);
        // A random ACS transaction id means the ACS cannot match the request to the session it
        // created. Its error reply must then surface as a ProtocolErrorEvent and close the
        // transaction.
        challenge.setAcsTransactionID(UUID.randomUUID().toString());
        transaction.doChallenge(activity, challenge, receiver, 5);

        ProtocolErrorEvent event = (ProtocolErrorEvent) receiver.next();
        assertEquals("301", event.getErrorMessage().getErrorCode());
        assertTrue(transaction.closed.get());
    }
}
