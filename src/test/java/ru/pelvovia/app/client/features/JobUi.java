/*
 * Helpers for Robolectric job tests that find views by the text or hint they show anywhere in a
 * view tree, including the latest shown dialog, and act on them. Every action idles the main
 * looper afterwards so that posted work runs, and until() polls a condition for up to 20 seconds
 * while background threads answer. Login goes through the real login screen with the seeded
 * credentials. follow() turns an activity's recorded start intent into a launched activity.
 */
package ru.pelvovia.app.client.features;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * Drives the app's screens in the job tests the way a user does: finds views by the text or hint
 * they show, types, taps, and waits while requests to the stand-in server run on their threads.
 */
public final class JobUi {

    private JobUi() {
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void until(BooleanSupplier condition) {
        // A wall-clock deadline of 20 s: each round moves the looper's clock on by 10 ms and then
        // sleeps 10 ms, so other threads get real time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when the deadline passes without the condition ever holding.
        fail("the screen did not reach the expected state");
    }

    /** Logs the seed's first profile in (Иванов) against a freshly seeded stand-in server. */
    public static void logInAfresh() {
        // The server must be running before it is reseeded, and the reseeding makes the seeded
        // login valid for this test.
        StandInServer.start();
        StandInServer.reset();
        logIn("ivanov@example.com", "secret1");
    }

    /** Logs in through the login screen and waits until it restarts the app from the splash. */
    public static void logIn(String login, String password) {
        // The texts matched below are the hints and the button label that the login screen shows.
        ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity a = launch(ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity.class);
        type(a, "Телефон или лицевой счёт", login);
        type(a, "Введите пароль", password);
        tap(a, "Войти");
        // Success is judged by a recorded start of the next activity; that activity is not
        // launched here.
        until(() -> shadowOf(a).getNextStartedActivity() != null);
    }

    public static <A extends Activity> A launch(Class<A> activity) {
        return launch(activity, new Intent());
    }

    public static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        A a = Robolectric.buildActivity(activity, intent).setup().get();
        // Idling after setup lets work posted during creation run before the caller looks at the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Waits until the activity starts another one of the given class, then launches it. */
    public static <A extends Activity> A follow(Activity from, Class<A> next) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        until(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Skips recorded starts of other classes or with no component; each
            // getNextStartedActivity call consumes one, so skipped intents are gone for later
            // calls.
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(next.getName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            started[0] = i;
            return i != null;
        });
        // Launches with the recorded intent, so its extras reach the new activity.
        return launch(next, started[0]);
    }

    /** The shown view whose text or hint contains the given words, in a dialog on top or the screen. */
    public static <V extends TextView> V view(Activity activity, String words) {
        // Only the latest dialog is searched, and only while it shows and holds the words as text
        // or hint; otherwise the screen is searched, so a dialog without the words doesn't hide
        // the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), words, true)) {
            return view(dialog.getWindow().getDecorView(), words);
        }
        return view(activity.getWindow().getDecorView(), words);
    }

    @SuppressWarnings("unchecked")
    public static <V extends TextView> V view(View root, String words) {
        List<TextView> found = new ArrayList<>();
        // Collects every shown TextView, in tree order, whose text or hint contains the words.
        collect(root, v -> v instanceof TextView && v.isShown()
                && (contains(((TextView) v).getText(), words) || contains(((TextView) v).getHint(), words)), found);
        // Fails with the words in the message when nothing matched.
        assertNotNull("no view shows \"" + words + "\"", found.isEmpty() ? null : found.get(0));
        // An exact text match wins over a partial one: for "Pay", a view reading exactly "Pay" is
        // picked over an earlier "Pay later"; otherwise the first found is returned.
        for (TextView v : found) {
            if (words.contentEquals(v.getText())) {
                return (V) v;
            }
        }
        return (V) found.get(0);
    }

    /** Whether a field with this hint is shown (on the screen or in the dialog on top). */
    public static boolean offers(Activity activity, String hint) {
        // The screen is checked first, hints included, then the latest showing dialog; && binds
        // tighter than ||, so the dialog part is one condition.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return shows(activity.getWindow().getDecorView(), hint, true)
                || dialog != null && dialog.isShowing()
                && shows(dialog.getWindow().getDecorView(), hint, true);
    }

    /**
     * Like offers, but only text counts, not hints.
     */
    public static boolean shows(Activity activity, String words) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return shows(activity.getWindow().getDecorView(), words, false)
                || dialog != null && dialog.isShowing()
                && shows(dialog.getWindow().getDecorView(), words, false);
    }

    private static boolean shows(View root, String words, boolean orHint) {
        List<TextView> found = new ArrayList<>();
        collect(root, v -> v instanceof TextView && v.isShown() && (contains(((TextView) v).getText(), words)
                || orHint && contains(((TextView) v).getHint(), words)), found);
        return !found.isEmpty();
    }

    public static void type(Activity activity, String hint, String text) {
        EditText field = view(activity, hint);
        // setText runs the field's text watchers; idling then runs whatever the screen posted in
        // answer.
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String words) {
        tap(view(activity, words));
    }

    /** Taps the view, or its nearest clickable parent as a touch on it would (list rows). */
    public static void tap(View view) {
        // Climbs to the nearest clickable ancestor and stops at the root, whose parent is not a
        // View, so a plain label inside a clickable row taps the row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // A disabled view fails the test and names its text, so a tap that would do nothing can't
        // pass.
        if (!view.isEnabled()) {
            fail("\"" + (view instanceof TextView ? ((TextView) view).getText() : view) + "\" is disabled");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean contains(CharSequence text, String words) {
        // Null text or hint is no match; the check is a case-sensitive substring test.
        return text != null && text.toString().contains(words);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> void collect(View v, Predicate<View> test, List<V> out) {
        if (test.test(v)) {
            out.add((V) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), test, out);
            }
        }
    }
}
