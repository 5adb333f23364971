/*
 * Checks that MessagingService, started with a token intent, registers that token for profile 1 on
 * StandInServer while a user is logged in, and starts no screen after logout. The test does not
 * build its own token intent. It reuses the one the login itself sent to the service, so it
 * replays exactly what the app would deliver.
 */
package ru.pelvovia.app.client.features.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelvovia.app.client.data.Preferences;
import stubs.server.StandInServer;

/** A new push token registers the device of the logged-in profile; logged out, nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void newTokenRegistersTheDeviceOnlyWhileLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The login asks Firebase for the device's first token, which is announced to this service,
        // and registers the device itself; the server then forgets that registration.
        logInAfresh();
        // Waits for both the login's own registration and the service start that carries its
        // token, so the reset below clears a finished registration and the intent is there to
        // reuse.
        until(() -> StandInServer.pushToken(1) != null && newToken(app) != null);
        StandInServer.reset();

        Intent newToken = newToken(app);
        // Replaying the captured intent through a fresh service is the only thing that can
        // register a token again after the reset.
        Robolectric.buildService(MessagingService.class, newToken).create().startCommand(0, 1);
        until(() -> StandInServer.pushToken(1) != null);
        // The registered token is the one carried in the intent's "token" extra.
        assertEquals(newToken.getStringExtra("token"), StandInServer.pushToken(1));

        // Logged out nothing is sent: a call would come back 401 and open the greeting and error screens.
        Preferences.logout();
        Robolectric.buildService(MessagingService.class, newToken).create().startCommand(0, 2);
        // Nothing observable is expected here, so the condition is just a second of clock time,
        // which gives the service room to make a call if it would.
        long end = System.currentTimeMillis() + 1000;
        until(() -> System.currentTimeMillis() > end);
        // No started activity means no 401 handling opened the greeting or error screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Finds the first started-service intent whose component is MessagingService, or null while
     * none has started yet.
     */
    private static Intent newToken(Application app) {
        return shadowOf(app).getAllStartedServices().stream()
                .filter(i -> MessagingService.class.getName().equals(i.getComponent().getClassName()))
                .findFirst().orElse(null);
    }
}
