/*
 * Walks the reception tab of MainActivity: the loaded list, the call button, adding a record in
 * two steps and cancelling it. The flow moves from MainActivity to AddReceptionRecordActivity and
 * on to the result screen through follow. It then returns to the same MainActivity, whose list
 * must show the new record without a relaunch.
 */
package ru.pelvovia.app.client.features.reception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.type;
import static ru.pelvovia.app.client.features.JobUi.until;
import static ru.pelvovia.app.client.features.JobUi.view;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordResultActivity;

/** The reception tab: the list with the company's phone, adding a record in two steps, cancelling one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ReceptionJobsTest {

    @Before
    public void seed() {
        logInAfresh();
    }

    @Test
    public void listCallsTheCompanyAddsARecordAndCancelsIt() {
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.activity_main__nav_view)).setSelectedItemId(R.id.navigation_reception_list);
        // Selecting the reception item on the bottom navigation opens the tab; the seed record's
        // topic and status show once the list has loaded.
        until(() -> shows(main, "Перерасчет за отопление"));
        assertTrue(shows(main, "Состоялась"));

        Toolbar toolbar = main.findViewById(R.id.appbar);
        // The menu action is repeated inside the wait, since a tap before the company data has
        // loaded may start nothing; each try takes the next started activity and passes only on a
        // dial intent with the company's number.
        until(() -> {
            toolbar.getMenu().performIdentifierAction(R.id.btn_call, 0);
            Intent dial = shadowOf(main).getNextStartedActivity();
            return dial != null && "tel:+74951002030".equals(dial.getDataString());
        });

        tap(main.findViewById(R.id.fab));
        // follow gives the add screen that MainActivity started from the floating button.
        AddReceptionRecordActivity add = follow(main, AddReceptionRecordActivity.class);
        until(() -> shows(add, "Главный офис"));
        // The office list offers the main office but not the other named one, so only offered
        // offices can be picked.
        assertFalse(shows(add, "Паспортный стол"));
        tap(add, "Главный офис");
        tap(add, "Далее");

        until(() -> shows(add, "Готово"));
        // The finishing button starts disabled and only becomes enabled once the question text is
        // entered.
        assertFalse(view(add, "Готово").isEnabled());
        type(add, "С каким вопросом вы придёте", "Сверка показаний");
        until(() -> view(add, "Готово").isEnabled());
        tap(add, "Готово");
        // Sending leads to the result screen; the still-open MainActivity list then picks up the
        // new record with its pending-approval status.
        follow(add, AddReceptionRecordResultActivity.class);

        until(() -> shows(main, "Сверка показаний") && shows(main, "На согласовании"));
        tap(main, "Отменить запись");
        // Confirming the dialog cancels the record, and its status turns to the cancelled one.
        tap(main, "Да");
        until(() -> shows(main, "Отменена"));
    }
}
