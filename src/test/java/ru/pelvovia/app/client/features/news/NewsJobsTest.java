package ru.pelvovia.app.client.features.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewActivity;
import stubs.server.StandInServer;

/** News: the list's three tabs (notices, company news, common news) and one news item of each kind. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void tabsListTheNewsAndOpenCompanyAndCommonNews() {
        MainActivity main = launch(MainActivity.class);
        // Home stores the company, whose news the company tab keeps.
        until(() -> shows(main, "Уютный дом"));
        // The home screen's news menu item starts NewsListActivity, which follow picks up.
        tap(main.findViewById(R.id.fragment_home__menu_news));
        NewsListActivity list = follow(main, NewsListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tabs);
        // The seed company's site settings do not hide the common news ("ЖКХ").
        until(() -> list.findViewById(R.id.news_container).isShown() && tabs.getTabCount() == 3);
        assertEquals("ЖКХ", tabs.getTabAt(2).getText().toString());
        until(() -> shows(list, "Собрание собственников"));

        // Tab 1 is the company tab. Selecting it replaces the listed items with the company's
        // news.
        tabs.getTabAt(1).select();
        until(() -> shows(list, "Новогодний график работы") && shows(list, "Плановое отключение горячей воды"));
        tap(list, "Плановое отключение горячей воды");
        NewsViewActivity company = follow(list, NewsViewActivity.class);
        until(() -> shows(company, "Плановое отключение горячей воды") && company.findViewById(R.id.slider).isShown());
        // The item body is loaded into the WebView as data with a base URL, so the shadow's last
        // loaded data holds the item's text.
        assertTrue(shadowOf((WebView) company.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("плановые работы"));
        // The item's picture is in the slider.
        until(() -> ((ViewPager) company.findViewById(R.id.pager)).getAdapter().getCount() == 1);

        // Tab 2 holds the common news. Its item has no picture, so the slider stays gone.
        tabs.getTabAt(2).select();
        until(() -> shows(list, "Обновление приложения"));
        tap(list, "Обновление приложения");
        NewsViewActivity common = follow(list, NewsViewActivity.class);
        until(() -> shows(common, "Обновление приложения"));
        assertTrue(shadowOf((WebView) common.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("пропуска для гостей"));
        assertEquals(View.GONE, common.findViewById(R.id.slider).getVisibility());
    }

    @Test
    public void siteSettingsHidingTheNewsLeaveNoticesAndCompanyTabs() {
        // Setting hide_news to 1 on site settings record 1 before launch drops the common tab. Two
        // tabs remain, and the second is the company tab.
        StandInServer.patch("site_settings", 1, "{\"hide_news\": \"1\"}");
        NewsListActivity list = launch(NewsListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tabs);
        until(() -> list.findViewById(R.id.news_container).isShown() && tabs.getTabCount() == 2);
        assertEquals("Компания", tabs.getTabAt(1).getText().toString());
    }
}
