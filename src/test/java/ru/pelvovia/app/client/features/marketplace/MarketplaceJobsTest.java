/*
 * Browses the marketplace after a fresh login: root categories and the favorites badge from the
 * home screen, search at the root and inside a category, product and performer pages, and
 * favorites with undo. The open helper starts MarketplaceActivity the way outside callers do. Its
 * "navigation" extra selects the first screen, and the other extras carry the ids that screen
 * needs. MarketplaceOrderJobsTest reuses this helper, and every check waits on text, because each
 * screen loads its data asynchronously.
 */
package ru.pelvovia.app.client.features.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.type;
import static ru.pelvovia.app.client.features.JobUi.until;
import static ru.pelvovia.app.client.features.JobUi.view;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;

/** The marketplace's browse side, driven from the home screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the lists show all their rows without scrolling.
@Config(qualifiers = "h1400dp")
public class MarketplaceJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void homeOpensRootCategoriesAndTheFavoritesBadgeCountsLiveFavorites() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.marketplace_common_button));
        // The marketplace button on home starts MarketplaceActivity, which follow picks up from
        // the main screen's started intents.
        MarketplaceActivity m = follow(main, MarketplaceActivity.class);
        // Root categories with the names of their first children.
        until(() -> shows(m, "Ремонт") && shows(m, "Уборка"));
        assertTrue(shows(m, "Сантехника") && shows(m, "Электрика") && shows(m, "Мойка окон"));
        BottomNavigationView nav = m.findViewById(R.id.activity_marketplace__nav_view);
        BadgeDrawable badge = nav.getBadge(R.id.menu_navigation_favorites);
        // The badge gets its number only after favorites load. One live favorite gives 1.
        until(() -> badge.hasNumber());
        assertEquals(1, badge.getNumber());
    }

    /** Opens the marketplace as a link or another screen does, with a "navigation" extra. */
    static MarketplaceActivity open(String where, Bundle extras) {
        // The caller's extras are copied first and "navigation" is added on top. A null
        // destination leaves it out, which opens the root categories as the home button does.
        Intent intent = new Intent().putExtras(extras);
        if (where != null) {
            intent.putExtra("navigation", where);
        }
        return launch(MarketplaceActivity.class, intent);
    }

    @Test
    public void searchFindsProductsFromTheRootAndInACategoryAndAnEmptySearchGoesBack() {
        MarketplaceActivity m = open(null, new Bundle());
        until(() -> shows(m, "Ремонт"));
        // Searching "Зам" from the root finds a product inside a category. Category tiles and
        // products that do not match disappear.
        type(m, "Название услуги", "Зам");
        until(() -> shows(m, "Замена смесителя"));
        assertFalse(shows(m, "Уборка") || shows(m, "Установка розетки"));
        // Clearing the query returns to the category grid rather than to an empty result.
        type(m, "Название услуги", "");
        until(() -> shows(m, "Уборка"));
        assertFalse(shows(m, "Замена смесителя"));

        tap(m, "Ремонт");
        until(() -> shows(m, "Установка розетки") && shows(m, "Замена смесителя"));
        // Inside "Ремонт", the query narrows only that category's products: "Уст" keeps "Установка
        // розетки" and hides "Замена смесителя".
        type(m, "Название услуги", "Уст");
        until(() -> !shows(m, "Замена смесителя"));
        assertTrue(shows(m, "Установка розетки"));
    }

    @Test
    public void aCategoryShowsItsSubcategoriesAndTheProductsBelowIt() {
        MarketplaceActivity m = open(null, new Bundle());
        until(() -> shows(m, "Ремонт"));
        tap(m, "Ремонт");
        until(() -> shows(m, "Сантехника") && shows(m, "Электрика") && shows(m, "Замена смесителя"));
        assertTrue(shows(m, "Установка розетки"));
        // Opening a subcategory drops the products from other branches, which is why the socket
        // installation disappears while the faucet replacement stays.
        tap(m, "Сантехника");
        until(() -> !shows(m, "Установка розетки"));
        assertTrue(shows(m, "Замена смесителя"));
    }

    @Test
    public void productDetailsShowPricePerformerAndLatestReviewAndThePerformerPage() {
        Bundle args = new Bundle();
        args.putLong("product_id", 301);
        // The "product" destination reads the product id from the long "product_id" extra, 301
        // here.
        MarketplaceActivity m = open("product", args);
        until(() -> shows(m, "Замена смесителя") && shows(m, "Мастер на час"));
        assertTrue(shows(m, "1500"));
        assertTrue(shows(m, "Замена смесителя, устранение протечек."));
        // The newest review was removed by the moderator.
        until(() -> shows(m, "Отзывы (2)"));

        tap(m, "Мастер на час");
        until(() -> shows(m, "770111222333"));
        assertTrue(shows(m, "г. Москва, ул. Лесная, д. 1"));
        // Tapping the performer's phone copies it to the clipboard unchanged instead of dialing
        // it.
        tap(m, "+7 (495) 200-00-01");
        ClipboardManager clipboard = (ClipboardManager) m.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+7 (495) 200-00-01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(m, "master.example");
        Intent site = shadowOf(m).getNextStartedActivity();
        assertEquals("http://master.example", site.getDataString());
    }

    @Test
    public void aProductAddedToFavoritesCanBeRemovedAndRestored() {
        MarketplaceActivity m = open(null, new Bundle());
        until(() -> shows(m, "Ремонт"));
        tap(m, "Ремонт");
        until(() -> shows(m, "Замена смесителя"));
        // The product card is the grandparent of its title text, and its favorite button is looked
        // up inside that card.
        View card = (View) view(m, "Замена смесителя").getParent().getParent();
        tap(card.findViewById(R.id.favorite_operations));
        BadgeDrawable badge = ((BottomNavigationView) m.findViewById(R.id.activity_marketplace__nav_view)).getBadge(R.id.menu_navigation_favorites);
        // Adding the product raises the badge from the one existing favorite to 2.
        until(() -> badge.getNumber() == 2);

        tap(m.findViewById(R.id.menu_navigation_favorites));
        until(() -> shows(m, "Замена смесителя") && shows(m, "Мойка окон"));
        View favorite = (View) view(m, "Замена смесителя").getParent().getParent();
        tap(favorite.findViewById(R.id.favorite_operations));
        // Removing it from the favorites tab shows a message with an undo action and drops the
        // badge to 1 at once.
        until(() -> shows(m, "«Замена смесителя» удалено из избранного"));
        assertEquals(1, badge.getNumber());
        // Undo restores both the row and the count of 2, and the message disappears.
        tap(m, "Вернуть");
        until(() -> !shows(m, "удалено из избранного") && shows(m, "Замена смесителя"));
        until(() -> badge.getNumber() == 2);
    }

    @Test
    public void navigationExtrasLandOnTheirScreen() {
        // Each "navigation" value is paired with the extras its screen reads. Performer, product
        // list and reviews need ids (and, for the list, a category name), while favorites, orders
        // and categories need none.
        MarketplaceActivity favorites = open("favorites", new Bundle());
        until(() -> shows(favorites, "Мойка окон"));
        Bundle performer = new Bundle();
        performer.putLong("performer_id", 202);
        MarketplaceActivity p = open("performer", performer);
        until(() -> shows(p, "770144455566"));
        Bundle products = new Bundle();
        products.putLong("category_id", 2);
        // The category name is passed alongside its id and is expected on the product list screen
        // as well.
        products.putString("category_name", "Уборка");
        MarketplaceActivity list = open("products", products);
        until(() -> shows(list, "Мойка окон") && shows(list, "Уборка"));
        Bundle reviews = new Bundle();
        reviews.putLong("target_id", 301);
        reviews.putString("review_type", "product");
        MarketplaceActivity r = open("reviews", reviews);
        until(() -> shows(r, "Быстро и аккуратно.") && shows(r, "Спасибо за отзыв!"));
        MarketplaceActivity orders = open("orders", new Bundle());
        until(() -> shows(orders, "Установка розетки"));
        MarketplaceActivity categories = open("categories", new Bundle());
        until(() -> shows(categories, "Уборка"));
    }
}
