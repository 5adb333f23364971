/*
 * Drives real screens with the JobUi helpers while StandInServer serves the data: each test signs
 * in afresh, patches a server record so later calls are refused, launches a screen and waits for
 * the outcome. The 401 case follows the flow to GreetingActivity and checks that the stored
 * profile id was cleared. The 403 case searches the intents the device list started for the one
 * whose "title" extra matches, then launches that intent to check the title the screen shows.
 */
package ru.pelvovia.app.client.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import stubs.server.StandInServer;

/** The server's refusals: a 401 logs out to the greeting, a 403 opens the access-denied screen. */
@RunWith(RobolectricTestRunner.class)
public class ErrorInterceptorTest {

    @Before
    public void loggedIn() {
        // Each test starts from a new login, so neither depends on the state another left behind.
        logInAfresh();
    }

    @Test
    public void unauthorizedLogsOutToTheGreeting() {
        // The password was changed on another device, so the stored secret is no longer valid.
        StandInServer.patch("logins", 1, "{\"password_hash\": \"changed elsewhere\"}");
        // A null profile id afterwards shows that the refusal also cleared the stored login, not
        // just moved the screen.
        follow(launch(ProfileListActivity.class), GreetingActivity.class);
        assertNull(Preferences.getProfileId());
    }

    @Test
    public void forbiddenOpensTheAccessDeniedScreen() {
        // The company has withdrawn its residents' access to the cameras.
        StandInServer.patch("companies", 3085, "{\"_safety\": {\"allow_mobile_access_cameras\": false}}");
        DevicesListActivity list = launch(DevicesListActivity.class);
        // The failed call itself may open the general error screen as well.
        Intent[] denied = new Intent[1];
        // until repeats the check; each round drains every intent started so far and keeps the one
        // whose title extra matches, since a general error screen may be started before or after
        // it.
        until(() -> {
            for (Intent i = shadowOf(list).getNextStartedActivity(); i != null; i = shadowOf(list).getNextStartedActivity()) {
                if ("Доступ запрещен".equals(i.getStringExtra("title"))) {
                    denied[0] = i;
                }
            }
            return denied[0] != null;
        });
        // Launched with the captured intent so the screen gets the extras the app chose, and the
        // shown title is then checked against the same text.
        ErrorActivity error = launch(ErrorActivity.class, denied[0]);
        assertEquals("Доступ запрещен", ((TextView) error.findViewById(R.id.title)).getText().toString());
    }
}
