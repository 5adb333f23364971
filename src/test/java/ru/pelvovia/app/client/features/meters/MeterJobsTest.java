/*
 * Robolectric tests drive the meter screens for the seed user through the JobUi helpers: the meter
 * tab's list, its send button and drag reordering, one meter's value history, and the add-values
 * form with its refusals. Each test logs in afresh, launches an activity, waits with until for the
 * asynchronous data to render, and then checks views or the next started intent. The private
 * helpers type, number and drag work on the main looper. After each input they idle it, so that
 * work posted in reaction has run before anything is read.
 */
package ru.pelvovia.app.client.features.meters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueActivity;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueResultActivity;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesActivity;

/**
 * Meters of the seed's user (account 100001: cold water, hot water, a two-tariff electricity
 * meter; the company takes values every day).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MeterJobsTest {

    /**
     * Every test here needs a session, so logInAfresh runs before each one.
     */
    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void meterTabKeepsTheOrderTheUserDragsAndOffersSendingValues() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.navigation_meter_list));
        RecyclerView list = main.findViewById(R.id.meter_list);
        // The adapter can hold three items before any rows are laid out. The wait therefore also
        // asks for at least two child views, with ХВ-100231 first as in the seed order, before row
        // 1 is read.
        until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 1 && number(list, 0).equals("Счётчик №ХВ-100231"));
        assertEquals("Счётчик №ГВ-100232", number(list, 1));
        View send = list.getChildAt(0).findViewById(R.id.btnSendValues);
        assertTrue(send.isClickable());
        tap(send);
        // Tapping send starts AddMeterValueActivity with the meterId of the first row's meter, 1,
        // which valuesScreenShowsTheHistory also opens.
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMeterValueActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1L, add.getLongExtra("meterId", 0));

        // Dragging row 0 down past row 1 swaps them. The new top row is read straight after,
        // because drag idles the looper itself.
        drag(list, list.getChildAt(0), list.getChildAt(1));
        assertEquals("Счётчик №ГВ-100232", number(list, 0));

        // A second MainActivity loads the list anew. Finding the swapped order there shows the
        // order was stored, and not only held in the first screen's adapter.
        MainActivity again = launch(MainActivity.class);
        tap(again.findViewById(R.id.navigation_meter_list));
        RecyclerView kept = again.findViewById(R.id.meter_list);
        until(() -> kept.getAdapter().getItemCount() == 3 && kept.getChildCount() > 1 && number(kept, 0).equals("Счётчик №ГВ-100232"));
        assertEquals("Счётчик №ХВ-100231", number(kept, 1));
    }

    @Test
    public void valuesScreenShowsTheHistory() {
        MeterValuesActivity values = launch(MeterValuesActivity.class, new Intent().putExtra("meterId", 1L));
        // The meter and its values come in two streams, in either order.
        until(() -> shows(values, "123.45") && shows(values, "118.2") && shows(values, "Счётчик №ХВ-100231"));
        // Once values have arrived, the empty-history text must be absent.
        assertFalse(shows(values, "Показаний пока нет"));
    }

    @Test
    public void addValuesRefusesWhatTheFormAndServerRefuseThenSendsAndTheHistoryShowsThem() {
        // Meter 3 is the two-tariff meter, so the form has a field for each tariff. The wait
        // includes t2 being shown because the form is not usable until both fields are.
        AddMeterValueActivity form = launch(AddMeterValueActivity.class, new Intent().putExtra("meterId", 3L));
        EditText t1 = form.findViewById(R.id.value_t1);
        EditText t2 = form.findViewById(R.id.value_t2);
        until(() -> form.findViewById(R.id.add_meter_form).isShown() && t2.isShown());
        View send = form.findViewById(R.id.btn_send);

        // With only t1 filled, the send button stays disabled. It enables once both tariffs have a
        // value.
        type(t1, "4600");
        assertFalse(send.isEnabled());
        type(t2, "2000");
        assertTrue(send.isEnabled());
        tap(send);
        // The server's refusal arrives as a toast whose view holds the message in R.id.text. Here
        // 2000 for t2 is below the previous reading.
        until(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("Показания не могут быть меньше предыдущих", message.getText().toString());

        // Raising t2 to 2050 while t1 stays at 4600 is accepted. The form then hands over to the
        // result screen and finishes.
        type(t2, "2050");
        tap(send);
        follow(form, AddMeterValueResultActivity.class);
        assertTrue(form.isFinishing());

        // Meter 3's history then lists the sent values in decimal form, so 4600 appears as 4600.0.
        MeterValuesActivity values = launch(MeterValuesActivity.class, new Intent().putExtra("meterId", 3L));
        until(() -> shows(values, "4600.0") && shows(values, "2050.0"));
    }

    /**
     * Sets the text, then drains the main looper so that work posted in reaction to the change,
     * such as the send button's enabled state, has run before the next assertion.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the number text of the row-th laid-out child. This matches the row-th item only while
     * the list is scrolled to the top.
     */
    private static String number(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.number)).getText().toString();
    }

    /** A long press on the row, then a move down past the next row and a release, as a finger does. */
    private static void drag(RecyclerView list, View row, View target) {
        // Every event uses the same down time as its gesture start, which is how MotionEvent ties
        // the events of one gesture together.
        long down = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        float from = row.getTop() + row.getHeight() / 2f;
        // The end point is 1.2 row heights below the row's centre, so the finger ends past the
        // next row. For example, a 100 px row at top 0 moves from y 50 to y 170.
        float to = from + target.getHeight() * 1.2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Holding for a second after the down passes the long-press timeout, which is what starts
        // the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten moves of one tenth of the distance each, 20 ms apart, let the list follow the finger
        // step by step instead of jumping.
        for (int i = 1; i <= 10; i++) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, t, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        // Idling after the release lets the drop and any item animation finish before the caller
        // reads the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
