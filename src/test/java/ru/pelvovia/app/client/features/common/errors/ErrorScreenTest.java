/*
 * Hands an error straight to RxJava's global error hook, as an unhandled stream failure would, and
 * then follows the screen the app opens in response. The started intent is taken from
 * Robolectric's record of activities that the application started. It is then launched for real,
 * so the title, the text and the button are checked on the actual ErrorActivity rather than on the
 * intent alone.
 */
package ru.pelvovia.app.client.features.common.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.tap;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import ru.pelvovia.app.client.R;

/** An RxJava error nobody handled opens the error screen; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreenTest {

    @Test
    public void lostConnectionShowsTheErrorScreenAndTryAgainClosesIt() {
        // A failed host lookup wrapped as undeliverable is the shape RxJava gives an error that
        // arrives after its stream has ended; the "no internet" texts asserted below are the ones
        // expected for this cause.
        RxJavaPlugins.onError(new UndeliverableException(new UnknownHostException("crm-api.example")));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), started.getComponent().getClassName());
        ErrorActivity error = launch(ErrorActivity.class, started);
        assertEquals("Нет интернета", ((TextView) error.findViewById(R.id.title)).getText().toString());
        assertEquals("Проверьте соединение ", ((TextView) error.findViewById(R.id.text)).getText().toString());

        // The retry button is expected to close the error screen, so finishing is the outcome
        // checked here.
        tap(error, "Попробовать снова");
        assertTrue(error.isFinishing());
    }
}
