/*
 * Exercises the main screen after a fresh login. It checks the home fragment's profile and account
 * data, the buttons that start other screens, the bottom navigation tabs, and the launch-count
 * rule that triggers an in-app review request. Button checks read the intents Robolectric records,
 * while tab checks read the primary fragment of the navigation host. The review test counts
 * launches through Preferences.init and detects a review request only from Play's log lines, so it
 * clears the log before each decisive launch.
 */
package ru.pelvovia.app.client.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.list.AppealListFragment;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import ru.pelvovia.app.client.features.meters.ui.list.MeterListFragment;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.reception.ui.list.ReceptionListFragment;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.list.TicketListFragment;

/** The main screen: home with the seed profile's data and its buttons, and the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void homeShowsTheProfileAndCopiesTheAccountNumber() {
        MainActivity main = launch(MainActivity.class);
        // The account number appears once the account data has loaded, so the other fields are
        // read only after it.
        until(() -> shows(main, "100001"));
        assertEquals("Иванов И. И.", text(main, R.id.profile_name));
        assertEquals("УК «Уютный дом»", text(main, R.id.company_name));
        assertEquals("г. Москва, ул. Садовая, д. 5, кв. 12", text(main, R.id.account_address));
        TextView balance = main.findViewById(R.id.account_balance);
        // The expected colour depends on the displayed balance: text starting with "-" (for
        // example "-250,00") must use the danger colour, and any other text must use the default
        // colour.
        int colour = main.getColor(balance.getText().toString().startsWith("-") ? R.color.colorDangerColor : R.color.colorDefault);
        assertEquals(colour, balance.getCurrentTextColor());
        // Once the account data is shown, its loading indicator is expected to be gone, not merely
        // invisible.
        assertEquals(View.GONE, main.findViewById(R.id.account_info_preloader).getVisibility());
        // The seed company lets its residents see cameras and passes.
        until(() -> main.findViewById(R.id.menu_cameras).isShown() && main.findViewById(R.id.menu_passes).isShown());

        // The copy button is expected to put only the account number, "100001", on the clipboard.
        tap(main.findViewById(R.id.btn_copy_account_number));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = launch(MainActivity.class);
        // Menu buttons that depend on the company's settings appear late, so the cameras button is
        // awaited before any button is tapped.
        until(() -> main.findViewById(R.id.menu_cameras).isShown());
        // Each call takes the next started intent from the activity's record, so every tap must
        // start exactly one screen. A tap that starts nothing would make the next call compare the
        // wrong intent.
        opens(main, R.id.fragment_home__user_name_wrapper, ProfileActivity.class);
        opens(main, R.id.fragment_home__user_photo_wrapper, ProfileActivity.class);
        opens(main, R.id.fragment_home__btn_go_to_profile_list, ProfileListActivity.class);
        opens(main, R.id.company_name, CompanyProfileActivity.class);
        opens(main, R.id.btn_go_to_payment, InitPaymentActivity.class);
        opens(main, R.id.btnAddReception, AddReceptionRecordActivity.class);
        opens(main, R.id.btnAddTicket, AddTicketActivity.class);
        opens(main, R.id.btnAddAppeal, AddAppealActivity.class);
        opens(main, R.id.fragment_home__menu_counting, ReceiptListActivity.class);
        opens(main, R.id.fragment_home__menu_news, NewsListActivity.class);
        opens(main, R.id.fragment_home__menu_payments, PaymentListActivity.class);
        opens(main, R.id.marketplace_common_button, MarketplaceActivity.class);
        opens(main, R.id.fragment_home__menu_passes, PassListActivity.class);
        opens(main, R.id.fragment_home__menu_cameras, DevicesListActivity.class);
    }

    @Test
    public void bottomNavigationShowsHomeAndEachList() {
        MainActivity main = launch(MainActivity.class);
        // Right after launch, the navigation host's primary fragment is expected to be the home
        // fragment.
        assertTrue(shown(main) instanceof HomeFragment);
        tab(main, R.id.navigation_meter_list, MeterListFragment.class);
        tab(main, R.id.navigation_ticket_list, TicketListFragment.class);
        tab(main, R.id.navigation_reception_list, ReceptionListFragment.class);
        tab(main, R.id.navigation_orders, AppealListFragment.class);
        // R.id.navigation is the item that brings the home fragment back, which ends the round of
        // tabs.
        tab(main, R.id.navigation, HomeFragment.class);
    }

    @Test
    public void fromTheTenthLaunchTheMainScreenAsksForAReviewUntilTheFlowHasRun() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's creation counted the first launch; each later start of the app counts one more.
        for (int launch = 2; launch <= 9; launch++) {
            // Eight calls for launches 2 to 9 bring the count to nine, so the first MainActivity
            // launch below happens before the threshold.
            Preferences.init(app);
        }
        launch(MainActivity.class);
        assertFalse(askedForReview());
        // The tenth launch is counted here, and the MainActivity launched after it is expected to
        // request the review flow.
        Preferences.init(app);
        MainActivity main = launch(MainActivity.class);
        assertTrue(askedForReview());

        // This host has no Play Store, so that request fails and nothing is recorded; Play's fake
        // review manager (App.review's test switch) completes the flow, which is recorded.
        App.getInstance().review(main, true);
        // The main looper is idled to let the completed flow be recorded. Clearing the log
        // afterwards ensures that only a request from the eleventh launch below could be detected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        Preferences.init(app);
        launch(MainActivity.class);
        assertFalse(askedForReview());
    }

    /** Whether Play's review library was asked for the review flow. */
    private static boolean askedForReview() {
        // A request counts as made if any log line under the "PlayCore" tag mentions
        // "requestInAppReview".
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    private static void tab(MainActivity main, int item, Class<? extends Fragment> list) {
        tap(main.findViewById(item));
        // The fragment class must match exactly, not just be a subclass, after the tab's button is
        // tapped.
        assertEquals(list, shown(main).getClass());
    }

    private static Fragment shown(MainActivity main) {
        // The current screen is read from the navigation host's child fragment manager, where its
        // primary navigation fragment is the destination being shown.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_main__nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void opens(Activity main, int button, Class<? extends Activity> screen) {
        tap(main.findViewById(button));
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
