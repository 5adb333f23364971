/*
 * Builds, for each test, an initialized ThreeDS2Service, an AcsServer and a Robolectric activity,
 * plus helpers that drive a challenge from the JUnit thread. startSdk runs before every test and
 * stopAcs closes the AcsServer after it. startChallenge asks acs.authenticate for challenge
 * parameters built from the transaction's request and hands them to doChallenge with the shared
 * Receiver. nextScreen, awaitFinished and Receiver.next then poll, idling the main looper between
 * 50 ms sleeps so that work the SDK posts to the main thread gets to run. Each of these polls
 * gives up after 400 rounds, about 20 seconds.
 */
package ru.lorvimex.tds.sdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.emvco3ds.sdk.spec.ChallengeParameters;
import com.emvco3ds.sdk.spec.ChallengeStatusReceiver;
import com.emvco3ds.sdk.spec.CompletionEvent;
import com.emvco3ds.sdk.spec.ConfigParameters;
import com.emvco3ds.sdk.spec.ProtocolErrorEvent;
import com.emvco3ds.sdk.spec.RuntimeErrorEvent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import acs.AcsServer;
import ru.lorvimex.tds.sdk.crypto.TransactionCertificates;
import ru.lorvimex.tds.sdk.service.ThreeDS2Service;
import ru.lorvimex.tds.sdk.transaction.DefaultTransaction;

/**
 * An initialized SDK whose directory server and ACS are the stand-in, and a receiver that queues
 * the challenge's outcome.
 */
public abstract class SdkTestBase {
    /**
     * Passed both to createTransaction and to acs.authenticate, so the SDK and the ACS side refer
     * to the same directory server.
     */
    public static final String DS_ID = "A000000001";
    /**
     * Stored under group "common", key "sdkAppId"; tests compare it with what the request
     * parameters and the decoded device data report.
     */
    public static final String SDK_APP_ID = "5a1c3f3e-7d1b-4f0e-9b7a-2f6a0b3c9d11";

    public AcsServer acs;
    public ThreeDS2Service service;
    public Activity activity;
    /**
     * One receiver per test instance; its queue keeps outcomes in arrival order until
     * Receiver.next removes them.
     */
    public final Receiver receiver = new Receiver();

    @Before
    public void startSdk() throws Exception {
        acs = new AcsServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        service = new ThreeDS2Service();
        ConfigParameters config = new ConfigParameters();
        config.addParam("common", "sdkAppId", SDK_APP_ID);
        // Initialized with locale "ru-RU" and a null last argument.
        service.initialize(activity, config, "ru-RU", null);
        // The provider ignores dsId and always returns the ACS's RSA directory-server certificate
        // with its CA certificate; tests that need the EC key install their own provider.
        service.setCertificatesProvider(dsId -> new TransactionCertificates(acs.dsRsaCertificate, acs.dsCaCertificate));
    }

    @After
    public void stopAcs() {
        acs.close();
    }

    /** Creates a transaction and runs doChallenge (on the main thread) up to the first screen. */
    public DefaultTransaction startChallenge(String acsUiType, ChallengeParameters[] out) throws Exception {
        // Message version "2.1.0"; ThreeDS2ServiceTest shows that "2.2.0" is refused with
        // InvalidInputException.
        DefaultTransaction transaction = service.createTransaction(DS_ID, "2.1.0");
        ChallengeParameters parameters = acs.authenticate(DS_ID, transaction.getAuthenticationRequestParameters(), acsUiType);
        // out is a caller-supplied one-element array used as an output slot; only index 0 is
        // written.
        out[0] = parameters;
        // 5 is the timeout argument handed to the SDK.
        transaction.doChallenge(activity, parameters, receiver, 5);
        return transaction;
    }

    /** The challenge screen the SDK started last, created and resumed. */
    public <T extends Activity> T nextScreen(Class<T> type) {
        Intent intent = null;
        // Each round idles the main looper before asking the application shadow for the next
        // started activity, because the SDK starts its screen from posted work; the loop ends at
        // the first intent found.
        for (int i = 0; i < 400 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                sleep();
            }
        }
        assertNotNull("no screen started", intent);
        // Building from the SDK's own intent runs create, start and resume with the extras the SDK
        // put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen has sent its step (the SDK finishes it then). */
    public static void awaitFinished(Activity screen) {
        // Never fails by itself: after 400 rounds it returns even if the screen is not finishing,
        // leaving the failure to later assertions.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            sleep();
        }
        // A last idle runs whatever the finish posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Rethrown unchecked so the helpers need not declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * cancelled and timedout are queued as the plain strings "cancelled" and "timedout", the other
     * outcomes as their event objects, so tests tell them apart with equals or instanceof.
     */
    public static class Receiver implements ChallengeStatusReceiver {
        public final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Override
        public void completed(CompletionEvent completionEvent) {
            events.add(completionEvent);
        }

        @Override
        public void cancelled() {
            events.add("cancelled");
        }

        @Override
        public void timedout() {
            events.add("timedout");
        }

        @Override
        public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
            events.add(protocolErrorEvent);
        }

        @Override
        public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
            events.add(runtimeErrorEvent);
        }

        public Object next() throws InterruptedException {
            for (int i = 0; i < 400; i++) {
                // Idles the main looper before each 50 ms poll, since the SDK may deliver the
                // outcome through posted work; throws AssertionError after 400 empty polls.
                shadowOf(Looper.getMainLooper()).idle();
                Object event = events.poll(50, TimeUnit.MILLISECONDS);
                if (event != null) {
                    return event;
                }
            }
            throw new AssertionError("no challenge outcome");
        }
    }
}
