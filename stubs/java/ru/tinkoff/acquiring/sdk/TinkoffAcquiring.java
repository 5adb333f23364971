// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), which no registry here serves.
// A billing service: the payment screen answers unpaid (RESULT_CANCELED) unless a test's own call
// to setTestPaymentId(...) makes it answer paid.
package ru.tinkoff.acquiring.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.ui.activities.PaymentActivity;

public class TinkoffAcquiring {
    public static final String EXTRA_PAYMENT_ID = "extra_payment_id";

    private static volatile Long testPaymentId;

    private final Context context;
    private final String terminalKey;
    private final String publicKey;

    public TinkoffAcquiring(Context context, String terminalKey, String publicKey) {
        this.context = context.getApplicationContext();
        this.terminalKey = terminalKey;
        this.publicKey = publicKey;
    }

    /** For tests only: the next payment screens answer paid with this id (null: unpaid again). */
    public static void setTestPaymentId(Long paymentId) {
        testPaymentId = paymentId;
    }

    public void openPaymentScreen(Activity activity, PaymentOptions options, int requestCode) {
        activity.startActivityForResult(intent(options), requestCode);
    }

    public void openPaymentScreen(Fragment fragment, PaymentOptions options, int requestCode) {
        fragment.startActivityForResult(intent(options), requestCode);
    }

    /**
     * The SDK passes its screen the whole PaymentOptions and both keys; this intent carries only
     * the terminal key, order id and kopecks, so publicKey, customer and features go unused.
     */
    private Intent intent(PaymentOptions options) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_TERMINAL_KEY, terminalKey);
        intent.putExtra(PaymentActivity.EXTRA_ORDER_ID, options.getOrder().getOrderId());
        intent.putExtra(PaymentActivity.EXTRA_AMOUNT, options.getOrder().getAmount().getCoins());
        Long paid = testPaymentId;
        if (paid != null) {
            intent.putExtra(EXTRA_PAYMENT_ID, paid);
        }
        return intent;
    }
}
