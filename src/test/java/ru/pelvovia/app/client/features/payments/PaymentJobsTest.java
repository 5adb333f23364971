package ru.pelvovia.app.client.features.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.qr.QrCodeScannerTest;
import ru.pelvovia.app.client.common.ui.qr.QrCodeScanActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentFailActivity;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentSuccessActivity;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentUnavailableActivity;
import ru.pelvovia.app.client.features.payments.ui.add.forms.PSBPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;
import ru.tinkoff.acquiring.sdk.ui.activities.PaymentActivity;
import stubs.server.StandInServer;

/**
 * Payments of the seed's user (account 100001: debt 1200.50 on the company's PSB terminal, the
 * client pays a 1.1 % commission): the list, the form, PSB and Tinkoff, and the result screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void paymentListShowsThePaidPaymentsAndItsButtonOpensTheForm() {
        PaymentListActivity list = launch(PaymentListActivity.class);
        // Sums are shown with a comma as the decimal separator. Seeing 870,33 shows that the paid
        // payment has loaded.
        until(() -> shows(list, "870,33"));
        assertTrue(shows(list, "Оплата по лицевому счету 100001"));
        // The cancelled payment of 1000 is not listed.
        assertFalse(shows(list, "000,00"));
        // The floating button starts InitPaymentActivity.
        tap(list.findViewById(R.id.fab));
        assertEquals(InitPaymentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formTakesTheTerminalsDebtWithTheCommissionAndPsbOpensTheBanksForm() {
        InitPaymentActivity form = launch(InitPaymentActivity.class);
        // The form fills the sum field with the terminal's debt, and the wait compares the field's
        // raw text.
        until(() -> "1200.50".equals(sum(form)));
        assertTrue(shows(form, "Основной счет"));
        assertTrue(shows(form, "Задолженность 1200.50 ₽"));
        assertTrue(shows(form, "Оплата по лицевому счету 100001"));
        // The commission is 1.1 % of the sum, rounded to kopecks: 1200.50 × 0.011 = 13.2055, shown
        // as 13.21.
        until(() -> shows(form, "Комиссия: 13.21 ₽"));

        tap(form.findViewById(R.id.btn_pay));
        PSBPaymentActivity psb = follow(form, PSBPaymentActivity.class);
        // The PSB screen receives the payment URL as an extra and loads it unchanged into its
        // WebView.
        String url = psb.getIntent().getStringExtra("EXTRA_PAYMENT_URL");
        assertTrue(url, url.startsWith("https://crm-api.example/psb/pay/"));
        WebView page = psb.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anOverpaidAccountsFormLeavesTheSumToTheUser() {
        // Account 100003 (the same login's second profile) has paid 250 ₽ ahead: no sum is proposed.
        ProfileListActivity profiles = launch(ProfileListActivity.class);
        until(() -> shows(profiles, "100003"));
        // Switching profile passes through the splash. The form opened afterwards then uses
        // account 100003.
        tap(profiles, "Сменить лицевой счёт");
        follow(profiles, SplashActivity.class);
        InitPaymentActivity form = launch(InitPaymentActivity.class);
        until(() -> shows(form, "Оплата по лицевому счету 100003") && shows(form, "Комиссия: 0"));
        // With nothing owed, the sum field is left empty and the commission is 0.
        assertEquals("", sum(form));
        // A lone separator, typed on the way to a sum, counts as 0.
        ((TextView) form.findViewById(R.id.appeal_type)).setText(",");
        until(() -> shows(form, "Комиссия: 0"));
        ((TextView) form.findViewById(R.id.appeal_type)).setText("300");
        // Once 300 is typed, the commission is 300 × 0.011 = 3.3, shown without a trailing zero.
        until(() -> shows(form, "Комиссия: 3.3"));
        // Editing the sum starts no other screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void paymentsSwitchedOffShowTheUnavailableScreen() {
        // With payment_permission 0 on the company, the form hands over to
        // PaymentUnavailableActivity and finishes at once.
        StandInServer.patch("companies", 3085, "{\"payment_permission\": \"0\"}");
        InitPaymentActivity form = launch(InitPaymentActivity.class);
        PaymentUnavailableActivity unavailable = follow(form, PaymentUnavailableActivity.class);
        assertTrue(form.isFinishing());
        // The unavailable screen's button leads to the company profile.
        tap(unavailable.findViewById(R.id.btn_go_to_company));
        assertEquals(CompanyProfileActivity.class.getName(), shadowOf(unavailable).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tinkoffFormStaysWhileUnpaidAndAPaidPaymentShowsSuccessAndTheList() {
        // The patched _payment block moves company 3085 to the tinkoff payment system with one
        // terminal and commission uk. With this setting the form hides the commission line.
        StandInServer.patch("companies", 3085, "{\"_payment\": {\"payment_system\": \"tinkoff\", \"commission\": \"uk\","
                + " \"terminals\": [{\"terminal_id\": \"1600000000001\", \"public_key\": \"MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE\","
                + " \"bank_account_id\": \"40702810900000000001\", \"name\": \"Основной счет\"}]}}");
        InitPaymentActivity form = launch(InitPaymentActivity.class);
        until(() -> "1200.50".equals(sum(form)));
        assertEquals(View.GONE, form.findViewById(R.id.commission).getVisibility());

        // The bank's screen answers unpaid: the form stays.
        pay(form);
        // An unpaid answer leaves the form open and starts nothing.
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Test payment id 700 makes the second pay end in success. Resetting it in finally stops
        // it leaking into later tests, even if pay throws.
        TinkoffAcquiring.setTestPaymentId(700L);
        try {
            pay(form);
        } finally {
            TinkoffAcquiring.setTestPaymentId(null);
        }
        PaymentSuccessActivity success = follow(form, PaymentSuccessActivity.class);
        assertTrue(form.isFinishing());
        tap(success.findViewById(R.id.activity_password_restore__btn_to_payments));
        PaymentListActivity list = follow(success, PaymentListActivity.class);
        // The list then shows the paid 1200.50, formatted as 1 200,5 ₽.
        until(() -> shows(list, "1 200,5 ₽"));
    }

    @Test
    @Config(shadows = QrCodeScannerTest.PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void formTakesTheSumFromTheReceiptsQrCodeFilmedByTheCamera() throws Exception {
        // The code's Sum field is in kopecks, so 512050 reaches the form as 5120.50.
        String code = "ST00011|Name=UK|PersAcc=100001|Sum=512050";
        QrCodeScannerTest.putBeforeTheCamera(code, Collections.emptyMap());

        InitPaymentActivity form = launch(InitPaymentActivity.class);
        until(() -> "1200.50".equals(sum(form)));
        tap(form.findViewById(R.id.qr_code_scan_button));
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted before the scan screen is launched from the intent that the
        // tap started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        QrCodeScanActivity scan = launch(QrCodeScanActivity.class, shadowOf(app).getNextStartedActivity());
        SurfaceView surface = scan.findViewById(R.id.render_target);
        // The fake surface holder's callbacks are invoked by hand, so the scan screen reacts as if
        // its surface had been created.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        until(() -> "5120.50".equals(sum(form)));
        // 5120.50 × 0.011 = 56.3255, shown as 56.33.
        until(() -> shows(form, "Комиссия: 56.33 ₽"));
        // The scan screen finishes once it has handed the sum back.
        until(scan::isFinishing);
    }

    @Test
    public void failScreensTryAgainGoesBackToTheForm() {
        PaymentFailActivity fail = launch(PaymentFailActivity.class);
        assertTrue(shows(fail, "Платёж не прошёл"));
        // Try again only finishes the fail screen, which returns to whatever screen lies beneath
        // it.
        tap(fail.findViewById(R.id.activity_payment_fail__btn_try_again));
        assertTrue(fail.isFinishing());
    }

    /** Taps pay, runs the Tinkoff screen it opens and hands its answer back to the form. */
    private static void pay(InitPaymentActivity form) {
        // Waits for pay to be enabled, because the form may still be loading.
        until(() -> form.findViewById(R.id.btn_pay).isEnabled());
        tap(form.findViewById(R.id.btn_pay));
        // The started intent must be the SDK's PaymentActivity. It is built and set up from that
        // intent, and its result code and data are passed to the form as if the form were
        // returning from it.
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        Activity bank = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        shadowOf(form).receiveResult(started, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
    }

    /**
     * The sum is held in R.id.appeal_type. Its raw text is returned, which is empty when no sum is
     * proposed.
     */
    private static String sum(Activity form) {
        return ((TextView) form.findViewById(R.id.appeal_type)).getText().toString();
    }
}
