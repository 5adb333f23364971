/*
 * Drives the rate sheet of one appeal end to end in Robolectric, signed in before each test. It
 * opens appeal 1, waits until the screen's own rating view is hidden, and taps the rate button. It
 * then waits for the sheet fragment and its expanded bottom-sheet state and rates with real touch
 * events instead of setRating. After sending, the close button of the result must remove the
 * fragment, and the screen must show the new rating.
 */
package ru.pelvovia.app.client.common.ui.rate;

import static org.junit.Assert.assertNotNull;
import static ru.pelvovia.app.client.features.appeals.Jobs.await;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.idlestar.ratingstar.RatingStarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.appeals.Jobs;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;

/**
 * A DefaultActivity screen with Resource observers opens its rate sheet expanded; a touch on the
 * fourth star is the rating the form sends, and the result's button closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RateSheetTest {

    @Before
    public void setUp() {
        // Reseeds the server and stores a session before each test, so the screen's fetches are
        // answered for profile 1.
        Jobs.signIn();
    }

    @Test
    public void closedAppealIsRatedByTouchInTheExpandedSheet() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("appealId", 1L);
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        assertNotNull(activity.getSupportActionBar());
        RatingStarView shown = activity.findViewById(R.id.rating_star_view);
        // The screen's own star view is GONE while the appeal is unrated; the same view is checked
        // again at the end for the stored rating.
        await(() -> shown.getVisibility() == View.GONE);
        activity.findViewById(R.id.btn_rate).performClick();

        FragmentManager fragments = activity.getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag("fragment_appeal_rate") != null);
        RateSheet sheet = (RateSheet) fragments.findFragmentByTag("fragment_appeal_rate");
        // A touch needs a laid-out view, so the test waits for the expanded state and then a
        // nonzero width; otherwise touch() would compute its x and y from zero sizes.
        await(() -> ((BottomSheetDialog) sheet.requireDialog()).getBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED);
        RatingStarView stars = sheet.requireView().findViewById(R.id.rating_star_view);
        await(() -> stars.getWidth() > 0);
        // A DOWN and an UP at the same point make one tap on the star view.
        touch(stars, MotionEvent.ACTION_DOWN);
        touch(stars, MotionEvent.ACTION_UP);
        // Send submits whatever rating the touch left in the star view.
        sheet.requireView().findViewById(R.id.btn_send).performClick();

        // The close button only exists once the sheet has switched to its result content, so it is
        // looked up again after the wait.
        await(() -> sheet.requireView().findViewById(R.id.fragment_rate_result__btn_close) != null);
        sheet.requireView().findViewById(R.id.fragment_rate_result__btn_close).performClick();
        // Closing must remove the fragment from the manager, not only hide the dialog.
        await(() -> fragments.findFragmentByTag("fragment_appeal_rate") == null);
        await(() -> shown.getVisibility() == View.VISIBLE && shown.getRating() == 4f);
    }

    /**
     * Sends one touch at 70% of the view's width and half its height, for example x = 350 and y =
     * 40 on a 500 by 80 view; the final wait expects that point to read as a rating of 4.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() * 0.7f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        // The event came from the shared pool through obtain, so it goes back once it has been
        // dispatched.
        event.recycle();
    }
}
