/*
 * Exercises the pass list and AddPassActivity for both a new pass and an edit. For the new pass
 * the test sets the kind through the spinner and picks the start through the real date and time
 * dialogs. It then checks the derived end time and a refused send. The list is relaunched after
 * each save, so each save is confirmed by what the server returns.
 */
package ru.pelvovia.app.client.features.safety;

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

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.safety.ui.passes.add.AddPassActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListActivity;

/** Passes: the list, adding a pass of an allowed kind with its dates, a refused form, editing a pass. */
@RunWith(RobolectricTestRunner.class)
public class PassJobsTest {

    /**
     * The property is read when Robolectric sets up its shadows, so it is set once before any test
     * in the class runs.
     */
    @BeforeClass
    public static void spinnerSelection() {
        // A spinner tells of a selection only when it changes, as on a device (the form re-selects
        // what its view model holds).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Cleared after the class so later test classes get Robolectric's default spinner behaviour
     * again.
     */
    @AfterClass
    public static void spinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void addATemporalPassAndEditAnother() {
        PassListActivity list = launch(PassListActivity.class);
        // The floating button is also awaited, since tapping it before it shows would open
        // nothing.
        until(() -> shows(list, "А123ВС77") && shows(list, "В456ОР77") && list.findViewById(R.id.fab).isShown());

        tap(list.findViewById(R.id.fab));
        AddPassActivity add = follow(list, AddPassActivity.class);
        Spinner kind = add.findViewById(R.id.pass_type);
        // The seed company allows all three kinds; a new pass starts as a permanent one.
        until(() -> kind.isEnabled() && kind.getAdapter().getCount() == 3);
        assertEquals("Бессрочный", kind.getSelectedItem());
        assertFalse(add.findViewById(R.id.temporary_data).isShown());
        // Choosing the temporal kind reveals the date fields that stay hidden for a permanent
        // pass.
        select(kind, "Временный");
        assertTrue(add.findViewById(R.id.pass_active_to).isShown());
        // The user picks the start: the field's focus (a touch gives it) opens the date picker, then
        // the time picker. A temporal pass runs from it for the company's longest duration (72 h).
        ZonedDateTime from = ZonedDateTime.now().plusDays(3).withHour(9).withMinute(30);
        // Focus alone opens the date picker, so no touch event is needed.
        add.findViewById(R.id.pass_active_from).requestFocus();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 while getMonthValue runs from 1 to 12, so March, month 3,
        // is passed as 2.
        date.getDatePicker().updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the date dialog's positive handler run, which opens the time
        // dialog fetched next.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time matches the 9:30 built into from, so the form's text can be compared with from
        // formatted the same way.
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String chosen = from.format(DateHelper.DISPLAY_DATE_FORMATTER);
        assertEquals(chosen, text(add, R.id.pass_active_from));
        // The end is the chosen start plus 72 hours: a start at 09:30 three days ahead gives an
        // end at 09:30 three days after that.
        assertEquals(from.plusHours(72).format(DateHelper.DISPLAY_DATE_FORMATTER), text(add, R.id.pass_active_to));

        // The form refuses a pass without the car's number.
        ((TextView) add.findViewById(R.id.pass_mark)).setText("Kia Rio");
        // With a car mark but an empty number, sending shows the error and the activity stays
        // open.
        tap(add.findViewById(R.id.btn_send));
        until(() -> shows(add, "Номер не должен быть пустой!"));
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.pass_number)).setText("Е777КХ77");
        tap(add.findViewById(R.id.btn_send));
        // A valid form finishes the activity with RESULT_OK.
        until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        PassListActivity after = launch(PassListActivity.class);
        until(() -> shows(after, "Е777КХ77"));
        // The new row states its kind and the same start text the form showed.
        assertTrue(shows(after, "Временный, с " + chosen));

        tap(after, "В456ОР77");
        AddPassActivity edit = follow(after, AddPassActivity.class);
        // Waits until the form is filled from the existing pass, so the number set next is the
        // only change sent.
        until(() -> "ГАЗель".equals(text(edit, R.id.pass_mark)) && "Временный".equals(kindOf(edit)));
        ((TextView) edit.findViewById(R.id.pass_number)).setText("В456ОР99");
        tap(edit.findViewById(R.id.btn_send));
        until(edit::isFinishing);

        PassListActivity edited = launch(PassListActivity.class);
        until(() -> shows(edited, "В456ОР99"));
        // The old number being gone shows the edit replaced the pass rather than adding another.
        assertFalse(shows(edited, "В456ОР77"));
    }

    /**
     * Selects by item text instead of position and idles the main looper so the selection listener
     * runs before the caller checks the form; a missing item fails the test with its name.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Returns the item the form's kind spinner currently holds.
     */
    private static Object kindOf(Activity activity) {
        return ((Spinner) activity.findViewById(R.id.pass_type)).getSelectedItem();
    }

    /**
     * Reads the current text of the TextView with the given id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
