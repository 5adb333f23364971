/*
 * Robolectric tests of notices: the first tab of the news list filtered to the logged-in account,
 * a notice's view screen, and a notice opened from an intent that NoticesUrlIntentProvider builds
 * from a link path. Each test logs in afresh, waits for asynchronous loads with until, and checks
 * the WebView's last loaded data for the notice body.
 */
package ru.pelvovia.app.client.features.notices;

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
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.intents.url.NoticesUrlIntentProvider;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;

/** Notices: the first tab of the news list, one notice, and a notice opened by a push link. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void listShowsTheAccountsNoticesAndOpensOne() {
        NewsListActivity list = launch(NewsListActivity.class);
        // The account's own notice and the company's notice to all; another account's is not listed.
        until(() -> shows(list, "Задолженность по лицевому счету") && shows(list, "Собрание собственников"));
        // A notice meant for another account must stay hidden even after the list has loaded.
        assertFalse(shows(list, "Поверка счетчика"));

        tap(list, "Собрание собственников");
        NoticeViewActivity notice = follow(list, NoticeViewActivity.class);
        // Waiting for the preloader to hide ensures the body is loaded before the WebView is read.
        until(() -> shows(notice, "Собрание собственников") && !notice.findViewById(R.id.preloader).isShown());
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("25 декабря"));
        // A notice without pictures leaves the slider gone.
        assertEquals(View.GONE, notice.findViewById(R.id.slider).getVisibility());
    }

    /** The path of a push link (its host is the maker's, which IntentHelper checks first). */
    @Test
    public void pushLinkOpensTheNotice() {
        // The path notices/admin/view/1 names notice 1. The provider turns it into the intent
        // NoticeViewActivity is launched with, and the screen then shows the account's debt
        // notice, whose body contains the sum.
        Intent link = new NoticesUrlIntentProvider().getIntent(RuntimeEnvironment.getApplication(), "notices/admin/view/1");
        NoticeViewActivity notice = launch(NoticeViewActivity.class, link);
        until(() -> shows(notice, "Задолженность по лицевому счету"));
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("1 520,50"));
    }
}
