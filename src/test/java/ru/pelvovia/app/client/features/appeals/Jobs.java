/*
 * Shared static helpers of the appeal job tests. signIn reseeds the server and then stores a
 * session in Preferences, so screens start signed in without the login screen. await polls the
 * main looper, and shows searches a view tree for an exact text.
 */
package ru.pelvovia.app.client.features.appeals;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ru.pelvovia.app.client.data.Preferences;
import stubs.server.StandInServer;

/**
 * Shared steps of the appeal, ticket and file job tests: a signed-in session of the seed's first
 * profile against a freshly seeded stand-in server, waiting for the app's background calls, and
 * reading what a screen shows.
 */
public final class Jobs {
    private Jobs() {
    }

    /** Profile 1 (Иванов, account 1 of company 3085) with the secret the server issued at login. */
    public static void signIn() {
        StandInServer.start();
        StandInServer.reset();
        // Profile, login, account and company ids are stored one by one; the screens read them
        // from Preferences.
        Preferences.set(Preferences.PROFILE_ID, 1L);
        Preferences.set(Preferences.LOGIN_ID, 1L);
        Preferences.set(Preferences.ACCOUNT_ID, 1L);
        Preferences.set(Preferences.COMPANY_ID, 3085L);
        Preferences.setSecret("$2a$10$jIuLwrZ3BT286/9aMt/EMexsdZCxxJAbAKIcNIhF1JICXfUexGDoa");
    }

    /**
     * Runs the main looper until the condition holds, while the io threads talk to the server. The
     * clock moves on as well, so that delayed messages of background loopers (Picasso's batches)
     * come due.
     */
    public static void await(BooleanSupplier condition) {
        // 1200 rounds of 25 ms of looper time plus a 25 ms sleep each give at least 30 s of wall
        // time before failing.
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the screen did not reach the expected state");
    }

    /** Whether a shown TextView under root reads exactly text. */
    public static boolean shows(View root, String text) {
        // A view that isn't VISIBLE ends the walk of its subtree; the root's own parents and hints
        // are not checked, unlike in JobUi.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Exact match only: "Closed" does not match a view reading "Closed today".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
