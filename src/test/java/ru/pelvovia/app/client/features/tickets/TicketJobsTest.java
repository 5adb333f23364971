/*
 * Drives the ticket screens with the Jobs helpers from the appeals tests, signing in before each
 * test. list hosts a fresh TicketListFragment on a bare activity, open builds TicketActivity for a
 * ticket id, and add sends a ticket through AddTicketActivity. Tests chain these so that what one
 * screen sends is confirmed by a newly built screen that has to load it again.
 */
package ru.pelvovia.app.client.features.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.appeals.Jobs.await;
import static ru.pelvovia.app.client.features.appeals.Jobs.shows;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.idlestar.ratingstar.RatingStarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.intents.url.TicketsUrlIntentProvider;
import ru.pelvovia.app.client.features.appeals.Jobs;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketResultActivity;
import ru.pelvovia.app.client.features.tickets.ui.list.TicketListFragment;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;
import stubs.server.StandInServer;

/** The ticket jobs: list, add, view (also by deep link), cancel and rate. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest {

    @Before
    public void setUp() {
        Jobs.signIn();
    }

    /**
     * The fragment is hosted on a bare activity, so the list is tested apart from the main screen.
     */
    private static View list() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new TicketListFragment();
        // commitNow creates the fragment's view at once, so requireView can return it on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static TicketActivity open(long ticketId) {
        // The ticket is chosen through the "ticketId" extra, the same way open is used for every
        // ticket id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketActivity.class).putExtra("ticketId", ticketId);
        return Robolectric.buildActivity(TicketActivity.class, intent).setup().get();
    }

    /** Sends a ticket through the add screen, which then opens the result screen. */
    private static void add(String text) {
        AddTicketActivity activity = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        View send = activity.findViewById(R.id.btn_send);
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        // The send button only enables once the text has been taken in, so clicking earlier would
        // do nothing.
        await(send::isEnabled);
        send.performClick();
        // peekNextStartedActivity leaves the intent queued, so the assertion below can read the
        // same intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddTicketResultActivity.class.getName(),
                shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsTheAccountsTickets() {
        View list = list();
        // The list loads asynchronously; both seed ticket numbers must show before the description
        // is asserted.
        await(() -> shows(list, "№З-1") && shows(list, "№З-2"));
        assertTrue(shows(list, "Течет смеситель на кухне."));
    }

    @Test
    public void newTicketIsSentAndThenListed() {
        // add returns only after the result screen was started, so the new list is built after the
        // server has the ticket.
        add("Сломан замок на двери подвала");
        View list = list();
        await(() -> shows(list, "Сломан замок на двери подвала"));
    }

    @Test
    public void ticketShowsDatesStatusAndResultAlsoFromItsLink() {
        // The deep link path is turned into an intent by TicketsUrlIntentProvider, as a link from
        // outside the app would be.
        Intent link = new TicketsUrlIntentProvider().getIntent(RuntimeEnvironment.getApplication(), "tickets/edit/1");
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class, link).setup().get();
        View screen = activity.getWindow().getDecorView();
        await(() -> shows(screen, "Заявка №З-1") && shows(screen, "Заменен смеситель на кухне."));
        // This ticket shows its dates block but no cancel button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ticket_dates_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_cancel_ticket).getVisibility());
    }

    @Test
    public void openTicketIsCanceledAfterConfirmation() {
        add("Не убран мусор во дворе");
        // Opens ticket 3, which the test expects to be the one just added.
        TicketActivity activity = open(3L);
        View cancel = activity.findViewById(R.id.btn_cancel_ticket);
        await(() -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        // The latest dialog is the confirmation that the cancel button opened.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The cancel button hides once the cancel has gone through; a reopened screen then loads
        // the cancelled status from the server.
        await(() -> cancel.getVisibility() == View.GONE);
        TicketActivity reopened = open(3L);
        View screen = reopened.getWindow().getDecorView();
        await(() -> shows(screen, "Отменена"));
    }

    @Test
    public void closedTicketIsRatedAndKeepsItsRating() {
        TicketActivity activity = open(1L);
        View rate = activity.findViewById(R.id.btn_rate);
        // The screen's own fetch of the ticket must land first too: its number shows then.
        await(() -> shows(activity.getWindow().getDecorView(), "№З-1") && rate.getVisibility() == View.VISIBLE);
        // The sheet's own fetch of the ticket must land before the rating is stored (see AppealJobsTest).
        StandInServer.patch("tickets", 1, "{\"number\": \"З-1К\"}");
        rate.performClick();

        await(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_ticket_rate") != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("fragment_ticket_rate").requireView();
        RatingStarView stars = sheet.findViewById(R.id.rating_star_view);
        // Rating before the sheet's fetch has landed could let that fetch overwrite the chosen
        // stars.
        await(() -> stars.isShown() && shows(sheet, "№З-1К"));
        stars.setRating(5);
        sheet.findViewById(R.id.btn_send).performClick();
        // The thanks text appears only after the rating was sent.
        await(() -> shows(sheet, RuntimeEnvironment.getApplication().getString(R.string.thanks_for_rate)));

        // A newly built screen shows five stars, so the rating was stored on the server and not
        // only in the closed sheet.
        RatingStarView shown = open(1L).findViewById(R.id.rating_star_view);
        await(() -> shown.getVisibility() == View.VISIBLE && shown.getRating() == 5f);
    }
}
