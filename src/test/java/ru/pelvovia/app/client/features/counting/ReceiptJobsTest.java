/*
 * Covers the seed user's receipts: the list grouped by year and month, the per-month list opened
 * from a month that holds several receipts, downloading one receipt as a PDF, and paying a receipt
 * from its long-press menu. The host has no Downloads collection, so the nested provider is
 * registered under the "media" authority. It answers inserts with a fixed item and serves every
 * file read from one temporary file, whose bytes the test then inspects. Intents are passed
 * through a Parcel before launch, so the next screen sees the extras that survive marshalling.
 */
package ru.pelvovia.app.client.features.counting;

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
import static ru.pelvovia.app.client.features.JobUi.view;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.counting.ui.period.PeriodReceiptListActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;

/**
 * Receipts of the seed's user (account 100001): 12.2025; 10.2026; two of 11.2026 on two settlement
 * accounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReceiptJobsTest {

    /** The device's Downloads collection (MediaStore), which the host lacks: one file. */
    public static class Downloads extends ContentProvider {
        /**
         * Set by the test before the provider is registered. Every opened URI maps to this one
         * file, so whatever the app writes for the download ends up here.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Each insert gets the same item id, 1, appended to the collection URI. The app then
            // opens that URI for writing through openFile.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The URI is ignored, and the mode string the app passes (for example "w") is
            // converted into ParcelFileDescriptor flags for the shared file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Queries, types, deletes and updates are not backed by any data, so they return null
            // or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void receiptsByYearAndMonthAMonthOfSeveralOpensItsListAndAReceiptDownloads() throws IOException {
        ReceiptListActivity receipts = launch(ReceiptListActivity.class);
        // The list opens on 2026, where November's two receipts are grouped as "2 квитанции" and
        // October's sum is visible. December 2025's sum is not shown until that year is chosen.
        until(() -> shows(receipts, "2 квитанции"));
        assertTrue(shows(receipts, "4 870,33 ₽"));
        assertFalse(shows(receipts, "4 410,1 ₽"));
        // Switching year swaps the whole month list: 2025 shows only its December sum, and
        // switching back to 2026 restores the grouped month.
        tap(receipts, "2025");
        until(() -> shows(receipts, "4 410,1 ₽"));
        assertFalse(shows(receipts, "2 квитанции"));
        tap(receipts, "2026");
        until(() -> shows(receipts, "2 квитанции"));

        // Tapping the grouped month starts the per-period screen. The intent is taken from the
        // record and launched through a Parcel round trip instead of being followed directly.
        tap(receipts, "2 квитанции");
        Intent sent = shadowOf(receipts).getNextStartedActivity();
        assertEquals(PeriodReceiptListActivity.class.getName(), sent.getComponent().getClassName());
        PeriodReceiptListActivity period = launch(PeriodReceiptListActivity.class, delivered(sent));
        // The period screen lists November's receipts by settlement account, each with its own
        // sum: 5 120,5 and 320.
        until(() -> shows(period, "40702810900000000003"));
        assertTrue(shows(period, "5 120,5"));
        assertTrue(shows(period, "320"));

        // The temp file and the provider must both exist before the tap, because the download
        // writes through the provider as soon as it runs.
        Downloads.file = File.createTempFile("receipt", ".pdf");
        Robolectric.setupContentProvider(Downloads.class, "media");
        tap(period, "320");
        until(() -> "Сохранено в Загрузки".equals(ShadowToast.getTextOfLatestToast()));
        // ISO-8859-1 maps every byte to one character, so the binary PDF decodes without errors
        // and its plain-text line can be searched for the receipt's month, account and sum.
        assertTrue(new String(Files.readAllBytes(Downloads.file.toPath()), "ISO-8859-1").contains("Receipt 11/2026, account 100001, sum 320.00"));
    }

    /** The intent as the system hands it to the next screen: through a Parcel. */
    private static Intent delivered(Intent sent) {
        // The intent is written to the Parcel and read back from position 0; without resetting the
        // position, the read would start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Extras holding app classes are unmarshalled lazily, so the test's class loader is set on
        // them for the screen to be able to read them.
        intent.setExtrasClassLoader(ReceiptJobsTest.class.getClassLoader());
        return intent;
    }

    @Test
    public void payFromTheContextMenuStartsTheFormWithTheReceiptsSum() {
        ReceiptListActivity receipts = launch(ReceiptListActivity.class);
        until(() -> shows(receipts, "4 870,33 ₽"));
        // The sum's text view is located, then the walk goes up through its parents to the first
        // clickable view, which is the row that owns the long-press menu.
        View october = view(receipts, "4 870,33 ₽");
        while (!october.isClickable()) {
            october = (View) october.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // A touch down followed by a cancel at (1, 1) gives the row a touch that ends without a
        // click, before the long click is performed.
        october.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        october.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        october.performLongClick();
        // The menu dialog is shown through the main looper, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item at position 1 is expected to be "Оплатить", and a click on that position opens
        // the payment form.
        assertEquals("Оплатить", menu.getListView().getAdapter().getItem(1).toString());
        shadowOf(menu.getListView()).performItemClick(1);

        InitPaymentActivity form = follow(receipts, InitPaymentActivity.class);
        // The form fills a field with the receipt's sum as a plain decimal: "4 870,33 ₽" on the
        // list becomes "4870.33". The commission line is awaited separately because it may appear
        // after the sum.
        until(() -> "4870.33".equals(((TextView) form.findViewById(R.id.appeal_type)).getText().toString()));
        until(() -> shows(form, "Комиссия: 53.57 ₽"));
    }
}
