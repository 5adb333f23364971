package ru.pelvovia.app.client.features.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logIn;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import stubs.server.StandInServer;

/** The marketplace's browse side, driven from the home screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MarketplaceJobsTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void loggedIn() {
        StandInServer.reset();
        logIn("ivanov@example.com", "secret1");
    }

    @Test
    public void homeOpensRootCategoriesAndTheFavoritesBadgeCountsLiveFavorites() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.marketplace_common_button));
        MarketplaceActivity m = follow(main, MarketplaceActivity.class);
        // Root categories with the names of their first children.
        until(() -> shows(m, "Ремонт") && shows(m, "Уборка"));
        assertTrue(shows(m, "Сантехника") && shows(m, "Электрика") && shows(m, "Мойка окон"));
        BottomNavigationView nav = m.findViewById(R.id.activity_marketplace__nav_view);
        BadgeDrawable badge = nav.getBadge(R.id.menu_navigation_favorites);
        until(() -> badge.hasNumber());
        assertEquals(1, badge.getNumber());
    }
}
