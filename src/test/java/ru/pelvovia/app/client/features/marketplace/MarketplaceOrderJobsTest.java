/*
 * Covers the order side of the marketplace: review lists and their collapse control, complaints
 * with a minimum text length, the one-time "offer your service" banner, placing orders with and
 * without online payment, deleting a new order and rating a done order. Products and review lists
 * are opened through MarketplaceJobsTest.open. Online payment goes through payThrough, which finds
 * the bank's payment activity among the intents the screen started. It runs that activity and
 * hands its result back, while the acquiring library's test payment id decides whether the answer
 * is paid.
 */
package ru.pelvovia.app.client.features.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.type;
import static ru.pelvovia.app.client.features.JobUi.until;
import static ru.pelvovia.app.client.features.JobUi.view;
import static ru.pelvovia.app.client.features.marketplace.MarketplaceJobsTest.open;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.idlestar.ratingstar.RatingStarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentSuccessActivity;
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;
import ru.tinkoff.acquiring.sdk.ui.activities.PaymentActivity;

/** The marketplace's order side: reviews, appeals, the service banner, orders and their payment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MarketplaceOrderJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @After
    public void unpaid() {
        // Resetting the test payment id after each test makes the bank's screen answer unpaid
        // again in the next one, unless that test sets an id itself.
        TinkoffAcquiring.setTestPaymentId(null);
    }

    /**
     * Opens the reviews of a product or of a performer: target_id is the product's or performer's
     * id, and review_type names which kind it is.
     */
    static MarketplaceActivity reviews(long target, String type) {
        Bundle args = new Bundle();
        args.putLong("target_id", target);
        args.putString("review_type", type);
        return open("reviews", args);
    }

    static MarketplaceActivity product(long id) {
        Bundle args = new Bundle();
        args.putLong("product_id", id);
        return open("product", args);
    }

    /** Opens the payment screen the app started, as Android would, and hands its answer back. */
    static void payThrough(Activity from) {
        // A one-element array holds the found intent, because the lambda passed to until cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        until(() -> {
            ShadowActivity.IntentForResult i = shadowOf(from).getNextStartedActivityForResult();
            // Intents for other screens started for a result are drained and skipped until the
            // payment activity's intent turns up, or the record runs out, in which case the check
            // is retried.
            while (i != null && !i.intent.getComponent().getClassName().equals(PaymentActivity.class.getName())) {
                i = shadowOf(from).getNextStartedActivityForResult();
            }
            started[0] = i;
            return i != null;
        });
        // The payment activity is built with exactly the intent the app sent, so it sets its
        // result from that request.
        PaymentActivity screen = Robolectric.buildActivity(PaymentActivity.class, started[0].intent).setup().get();
        // Its result code and data are delivered back to the starting screen as the answer to that
        // same intent, as Android would on return.
        shadowOf(from).receiveResult(started[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void reviewListsShowAnswersAndCollapseLongReviews() {
        MarketplaceActivity r = reviews(301, "product");
        until(() -> shows(r, "Быстро и аккуратно.") && shows(r, "Спасибо за отзыв!"));
        assertTrue(shows(r, "Отзыв удален модератором"));

        MarketplaceActivity p = reviews(202, "performer");
        until(() -> shows(p, "Пришли вовремя."));
        // A long review is collapsed to 5 lines and offers "Развернуть"; expanding it lifts the
        // limit to Integer.MAX_VALUE.
        until(() -> view(p, "Пришли вовремя.").getMaxLines() == 5 && shows(p, "Развернуть"));
        tap(p, "Развернуть");
        until(() -> view(p, "Пришли вовремя.").getMaxLines() == Integer.MAX_VALUE && !shows(p, "Развернуть"));
        // Once expanded, "Развернуть" is no longer shown. The tap targets the text "вернуть" and
        // is expected to collapse the review back to 5 lines.
        tap(p, "вернуть");
        until(() -> view(p, "Пришли вовремя.").getMaxLines() == 5 && shows(p, "Развернуть"));
    }

    @Test
    public void aReviewAndAProductCanBeAppealedButNotWithTooShortAText() {
        MarketplaceActivity r = reviews(301, "product");
        until(() -> shows(r, "Быстро и аккуратно."));
        tap(r, "Пожаловаться");
        until(() -> shows(r, "Жалоба"));
        // " ab " has four characters, yet it must be refused, so surrounding spaces are not
        // counted toward the minimum of 3.
        type(r, "Опишите причину жалобы", " ab ");
        tap(r, "Отправить");
        until(() -> shows(r, "минимальную длинну 3 символа"));
        type(r, "Опишите причину жалобы", "Отзыв написан не клиентом");
        tap(r, "Отправить");
        until(() -> "Ваша жалоба будет рассмотрена нашими модераторами".equals(ShadowToast.getTextOfLatestToast()));

        MarketplaceActivity p = product(301);
        until(() -> shows(p, "Замена смесителя, устранение протечек."));
        tap(p, "Пожаловаться на услугу");
        until(() -> shows(p, "Жалоба"));
        type(p, "Опишите причину жалобы", "ab");
        tap(p, "Отправить");
        until(() -> shows(p, "минимальную длинну 3 символа"));
        // "abc" sits exactly at the minimum of 3 and is accepted: the complaint dialog closes.
        type(p, "Опишите причину жалобы", "abc");
        tap(p, "Отправить");
        until(() -> !shows(p, "Жалоба"));
    }

    @Test
    public void theOfferYourServiceBannerShowsTheSettingsTextOnceAMonth() {
        MarketplaceActivity m = open(null, new Bundle());
        until(() -> shows(m, "Ремонт"));
        tap(m, "Предложить свою услугу");
        until(() -> shows(m, "Хотите предложить свои услуги жителям?"));
        tap(m, "Понятно");
        until(() -> shows(m, "Ремонт"));
        // A second marketplace opened right after the banner was dismissed no longer shows it.
        MarketplaceActivity again = open(null, new Bundle());
        until(() -> shows(again, "Ремонт"));
        assertFalse(shows(again, "Предложить свою услугу"));
    }

    @Test
    public void anOrderWithoutOnlinePaymentLandsInTheOrders() {
        MarketplaceActivity m = product(303);
        until(() -> shows(m, "Мойка окон") && shows(m, "Заказать"));
        tap(m, "Заказать");
        // Product 303 offers "Отправить заказ" rather than "Оформить заказ", so the order is sent
        // without any payment step.
        until(() -> shows(m, "Комментарий к заказу") && shows(m, "Отправить заказ"));
        type(m, "Напишите пожелания исполнителю", "Окна на север");
        tap(m, "Отправить заказ");
        // After sending, the orders list shows the new order with its comment and status "Новый"
        // next to the order that already existed.
        until(() -> shows(m, "Окна на север") && shows(m, "Новый") && shows(m, "Установка розетки"));
    }

    @Test
    public void anOnlineOrderStartsThePaymentAndIsPaidFromTheList() {
        MarketplaceActivity m = product(301);
        until(() -> shows(m, "Замена смесителя") && shows(m, "Заказать"));
        tap(m, "Заказать");
        until(() -> shows(m, "Оформить заказ"));
        type(m, "Напишите пожелания исполнителю", "После обеда");
        tap(m, "Оформить заказ");
        // The bank's screen answers unpaid: the order waits for its payment.
        payThrough(m);

        tap(m.findViewById(R.id.menu_navigation_orders));
        until(() -> shows(m, "После обеда") && shows(m, "Ожидает оплаты"));
        // With an id set, the next pass through the bank's screen answers paid, and the app then
        // starts its success screen.
        TinkoffAcquiring.setTestPaymentId(9001L);
        tap(m, "Оплатить");
        payThrough(m);
        PaymentSuccessActivity success = follow(m, PaymentSuccessActivity.class);
        assertTrue(shows(success, "успешно оплачен"));
        until(() -> shows(m, "Оплачен"));
    }

    @Test
    public void aNewOrderCanBeDeletedAfterConfirmation() {
        MarketplaceActivity m = product(303);
        until(() -> shows(m, "Заказать"));
        tap(m, "Заказать");
        until(() -> shows(m, "Отправить заказ"));
        tap(m, "Отправить заказ");
        until(() -> shows(m, "Новый") && shows(m, "Установка розетки"));
        tap(m, "Удалить");
        // Deleting asks for confirmation first. The dialog is expected to name the order and to
        // act only on "Да".
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        view(confirm.getWindow().getDecorView(), "Вы действительно хотите удалить заказ №2");
        tap(view(confirm.getWindow().getDecorView(), "Да"));
        until(() -> !shows(m, "Мойка окон"));
        assertTrue(shows(m, "Установка розетки"));
    }

    @Test
    public void aDoneOrderIsRatedWithStarsAndText() {
        MarketplaceActivity m = open("orders", new Bundle());
        until(() -> shows(m, "Установка розетки") && shows(m, "Выполнен"));
        tap(m, "Оценить");
        until(() -> shows(m, "Отправить"));
        // A tap on the fourth of the five stars.
        View stars = view(m, "Ваш отзыв").getRootView().findViewById(R.id.rating_star_view);
        // With five stars across the view's width, 0.7 of the width falls in the fourth fifth (0.6
        // to 0.8), hence the expected rating of 4.
        float x = stars.getWidth() * 0.7f;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        type(m, "Ваш отзыв", "Всё работает");
        tap(m, "Отправить");
        until(() -> shows(m, "Спасибо за оценку!"));
        tap(m, "Закрыть");
        RatingStarView rating = m.findViewById(R.id.rating_star_view);
        until(() -> !shows(m, "Оценить") && rating.isShown());
        // After the dialog closes, the card's star view shows the rating just sent, and the
        // "Оценить" button is gone.
        assertEquals(4f, rating.getRating(), 0f);
    }
}
