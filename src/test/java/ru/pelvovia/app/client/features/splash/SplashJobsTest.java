/*
 * Checks where the splash sends a user and how the version check gates startup. The routing tests
 * run against StandInServer, reset before each test. The version tests skip the network: check
 * feeds a fixed AppVersionsPayload through CrmVersionService into VersionUpdateUtils on a bare
 * AppCompatActivity, and keeps the host and its FragmentManager in fields for dialog and for later
 * recreation. So check must run before dialog is used. A null result means the callback never
 * fired; a first fragment in the manager is the dialog that was shown.
 */
package ru.pelvovia.app.client.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logIn;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.Single;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionApi;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.api.services.crm.version.payloads.AppVersionsPayload;
import ru.pelvovia.app.client.common.ui.update.ServiceDisabledDialogFragment;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateDialogFragment;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationActivity;
import stubs.server.StandInServer;

/** Splash routing: the version gate, then the greeting, the main screen or a deep link's target. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void seed() {
        StandInServer.reset();
    }

    @Test
    public void newUserGetsTheGreetingWithLoginAndRegistration() {
        SplashActivity splash = launch(SplashActivity.class);
        // With no session the splash finishes itself and opens the greeting, whose two buttons
        // start login and registration.
        GreetingActivity greeting = follow(splash, GreetingActivity.class);
        assertTrue(splash.isFinishing());

        tap(greeting, "Войти");
        assertEquals(LoginActivity.class.getName(), shadowOf(greeting).getNextStartedActivity().getComponent().getClassName());
        tap(greeting, "Зарегистрироваться");
        assertEquals(RegistrationActivity.class.getName(), shadowOf(greeting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserGetsTheMainScreenAlsoForALinkThatLeadsNowhere() {
        logIn("ivanov@example.com", "secret1");
        follow(launch(SplashActivity.class), MainActivity.class);
        // A url extra the app does not recognise still lands a logged-in user on the main screen.
        follow(launch(SplashActivity.class, new Intent().putExtra("url", "https://example.com/unknown/1")), MainActivity.class);
    }

    @Test
    public void inactiveServiceShowsTheServiceDisabledDialogAndStops() {
        // An inactive service shows its dialog and never calls back, so result stays null.
        Boolean[] result = check(payload(200L, false, now()));
        assertTrue(dialog() instanceof ServiceDisabledDialogFragment);
        assertNull(result[0]);
    }

    @Test
    public void newerVersionIsToleratedForThreeDaysThenTheUpdateDialogShows() {
        // Version 205 published an hour ago is tolerated with no dialog, but the same version
        // published four days ago shows the update dialog and reports false.
        Boolean[] result = check(payload(205L, true, now() - 3600));
        assertNull(dialog());
        assertEquals(Boolean.TRUE, result[0]);

        result = check(payload(205L, true, now() - 4 * 24 * 3600));
        assertTrue(dialog() instanceof VersionUpdateDialogFragment);
        assertEquals(Boolean.FALSE, result[0]);

        // The recreated activity has a new FragmentManager, so fm is swapped before looking for
        // the restored dialog; its message must still name version 205.
        fm = host.recreate().get().getSupportFragmentManager();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ((DialogFragment) dialog()).requireDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("до версии 205"));
    }

    @Test
    public void thisBuildsOwnVersionIsUpToDate() {
        // Version 204 counts as up to date even when it was published 30 days ago.
        Boolean[] result = check(payload(204L, true, now() - 30 * 24 * 3600));
        assertNull(dialog());
        assertEquals(Boolean.TRUE, result[0]);
    }

    private ActivityController<AppCompatActivity> host;
    private FragmentManager fm;

    /**
     * Answers both fetch calls with the same payload, whatever the company list. Waits until
     * either the callback has fired or a fragment was added, then idles the main looper so pending
     * fragment transactions settle before the caller inspects them.
     */
    private Boolean[] check(AppVersionsPayload payload) {
        CrmVersionApi api = new CrmVersionApi() {
            @Override
            public Single<AppVersionsPayload> fetchBrandedVersions(String companyIdsCSV) {
                return Single.just(payload);
            }

            @Override
            public Single<AppVersionsPayload> fetchVersions() {
                return Single.just(payload);
            }
        };
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fm = host.get().getSupportFragmentManager();
        // A one-element array lets the lambda store the callback's value.
        Boolean[] result = new Boolean[1];
        new VersionUpdateUtils(new CrmVersionService(api, null)).checkNewVersionAvailable(fm, ok -> result[0] = ok);
        until(() -> result[0] != null || !fm.getFragments().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private Fragment dialog() {
        // Null when nothing was shown; otherwise the first fragment, which is the dialog in these
        // tests.
        return fm.getFragments().isEmpty() ? null : fm.getFragments().get(0);
    }

    private static long now() {
        // Seconds since the epoch, the unit the payloads' lastUpdated values are given in here.
        return System.currentTimeMillis() / 1000;
    }

    private static AppVersionsPayload payload(Long android, Boolean active, Long lastUpdated) {
        AppVersionsPayload payload = new AppVersionsPayload();
        payload.setAndroid(android);
        payload.setServiceActive(active);
        payload.setLastUpdated(lastUpdated);
        return payload;
    }
}
