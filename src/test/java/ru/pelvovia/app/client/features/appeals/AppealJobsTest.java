/*
 * Runs the appeal screens against the seeded server after Jobs.signIn, polling with Jobs.await
 * until fetched data shows. The list is hosted by adding AppealListFragment to a bare
 * AppCompatActivity. An appeal is opened through AppealActivity with an appealId extra, or through
 * the intent built for a link path. The rating test changes the server's data between the screen's
 * fetch and the sheet's, then checks the rating on both the screen and a freshly built list.
 */
package ru.pelvovia.app.client.features.appeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.appeals.Jobs.await;
import static ru.pelvovia.app.client.features.appeals.Jobs.shows;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.idlestar.ratingstar.RatingStarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.intents.url.AppealsUrlIntentProvider;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealResultActivity;
import ru.pelvovia.app.client.features.appeals.ui.list.AppealListFragment;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;
import stubs.server.StandInServer;

/** The appeal jobs: list, add, view (also by deep link) and rate. */
@RunWith(RobolectricTestRunner.class)
public class AppealJobsTest {

    @Before
    public void setUp() {
        Jobs.signIn();
    }

    /**
     * commitNow attaches the fragment at once, so requireView returns its view; the host is a
     * plain AppCompatActivity, so only the fragment's own work runs.
     */
    private static View list() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new AppealListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static AppealActivity open(long appealId) {
        // The appeal is chosen by the long extra appealId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("appealId", appealId);
        return Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsTypeStatusAndRatingAndCallsTheCompany() {
        View list = list();
        // Types are fetched beside the appeals; a row names its type once both are stored.
        await(() -> shows(list, "№1001") && shows(list, "№1002") && shows(list, "Благоустройство"));
        // The seed holds a reviewed appeal, and at least one row offers the rate button under its
        // btn_rate label.
        assertTrue(shows(list, "Рассмотрено"));
        assertTrue(shows(list, RuntimeEnvironment.getApplication().getString(R.string.btn_rate)));

        // The company's phone arrives on its own; the call button dials it once it has.
        Toolbar bar = list.findViewById(R.id.appbar);
        // Retried each round until the menu item handles the action or a started activity is
        // recorded.
        await(() -> bar.getMenu().performIdentifierAction(R.id.btn_call, 0)
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The recorded intent must dial the company's number from the seed.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74951002030", dial.getDataString());
    }

    @Test
    public void newAppealIsSentAndThenListed() {
        AddAppealActivity activity = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        View send = activity.findViewById(R.id.btn_send);
        ((EditText) activity.findViewById(R.id.editText)).setText("Не работает домофон");
        Spinner type = activity.findViewById(R.id.appeal_type);
        // The type spinner is filled from the server; two entries mean the types arrived, and
        // index 1 is then selected.
        await(() -> type.getCount() == 2);
        type.setSelection(1);
        // Waits for send to enable once the text and a type are set.
        await(send::isEnabled);
        activity.findViewById(R.id.no_resp).performClick();
        send.performClick();

        // peek leaves the intent recorded; the started screen must be the result activity.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddAppealResultActivity.class.getName(),
                shadowOf(activity).peekNextStartedActivity().getComponent().getClassName());
        // A new list then has to show the next number from the server.
        View list = list();
        await(() -> shows(list, "№1003"));
    }

    @Test
    public void appealShowsQuestionAnswerFilesAndPerformersAlsoFromItsLink() {
        // The link path requests/edit/1 must resolve to appeal 1.
        Intent link = new AppealsUrlIntentProvider().getIntent(RuntimeEnvironment.getApplication(), "requests/edit/1");
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, link).setup().get();
        View screen = activity.getWindow().getDecorView();
        await(() -> shows(screen, "Прошу пересчитать плату за отопление за октябрь.")
                && shows(screen, "Перерасчет выполнен, сумма учтена в квитанции за ноябрь.")
                && shows(screen, "answer.pdf") && shows(screen, "Белова О. И."));
        // The title carries the same number as the appeal in the link.
        assertTrue(shows(screen, "Обращение №1001"));
    }

    @Test
    public void closedAppealIsRatedAndKeepsItsRating() {
        AppealActivity activity = open(1L);
        View screen = activity.getWindow().getDecorView();
        View rate = activity.findViewById(R.id.btn_rate);
        // The button shows from inflation on; the number shows once the screen's own fetch has landed.
        await(() -> shows(screen, "№1001") && rate.getVisibility() == View.VISIBLE);
        // The sheet fetches the appeal again and stores the answer; a new number on the server
        // shows when that answer has landed, so it can't overwrite the rating stored after it.
        StandInServer.patch("appeals", 1, "{\"customNumber\": \"1001-К\"}");
        rate.performClick();

        await(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_appeal_rate") != null);
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("fragment_appeal_rate").requireView();
        RatingStarView stars = sheet.findViewById(R.id.rating_star_view);
        await(() -> stars.isShown() && shows(sheet, "№1001-К"));
        // The rating is set directly here; RateSheetTest covers setting it by touch.
        stars.setRating(4);
        sheet.findViewById(R.id.btn_send).performClick();
        // The thanks text shows inside the sheet once sending succeeds.
        await(() -> shows(sheet, RuntimeEnvironment.getApplication().getString(R.string.thanks_for_rate)));

        RatingStarView shown = activity.findViewById(R.id.rating_star_view);
        // The screen's own star view becomes visible with the stored rating.
        await(() -> shown.getVisibility() == View.VISIBLE && shown.getRating() == 4f);
        // A new list reads the stored rows; its row for appeal 1 shows the patched number and must
        // hide the rate button.
        View list = list();
        await(() -> shows(list, "№1001-К"));
        assertEquals(View.GONE, firstRateButtonOf(list));
    }

    /**
     * Returns the rate button's visibility in the first laid-out row reading №1001-К, or -1 if
     * none is on screen, which then fails the GONE check.
     */
    private static int firstRateButtonOf(View list) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.appeal_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (shows(row, "№1001-К")) {
                return row.findViewById(R.id.btn_rate).getVisibility();
            }
        }
        return -1;
    }
}
