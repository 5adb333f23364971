// Stand-in for the Tinkoff Acquiring SDK's payment screen: no bank is reachable, so it answers
// cancelled (unpaid) at once, or paid only when the test set a payment id on TinkoffAcquiring;
// a paid answer first sends the bank's notice to the merchant's server (the stand-in server).
package ru.tinkoff.acquiring.sdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;
import stubs.server.StandInServer;

public class PaymentActivity extends Activity {
    public static final String EXTRA_TERMINAL_KEY = "stand_in_terminal_key";
    public static final String EXTRA_ORDER_ID = "stand_in_order_id";
    /** Where the terminal's owner asked the bank to send its payment notices. */
    static final String NOTIFICATION_URL = "https://crm-api.example/api/payments/tinkoff/notification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.hasExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID)) {
            String notice = "{\"TerminalKey\":\"" + request.getStringExtra(EXTRA_TERMINAL_KEY) + "\",\"OrderId\":\""
                + request.getStringExtra(EXTRA_ORDER_ID) + "\",\"Success\":true,\"Status\":\"CONFIRMED\",\"PaymentId\":"
                + request.getLongExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, 0) + "}";
            Thread bank = new Thread(() -> StandInServer.notice(NOTIFICATION_URL, notice));
            bank.start();
            try {
                bank.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent result = new Intent();
            result.putExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, request.getLongExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, 0));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
