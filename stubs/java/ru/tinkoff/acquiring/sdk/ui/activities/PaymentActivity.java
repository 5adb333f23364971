// Stand-in for the Tinkoff Acquiring SDK's payment screen: no bank is reachable, so it answers
// cancelled (unpaid) at once, or paid only when the test set a payment id on TinkoffAcquiring; then,
// as the bank does, it notifies the merchant (the stand-in CRM) that the order is paid.
package ru.tinkoff.acquiring.sdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;
import stubs.server.StandInServer;

public class PaymentActivity extends Activity {
    public static final String EXTRA_TERMINAL_KEY = "stand_in_terminal_key";
    public static final String EXTRA_ORDER_ID = "stand_in_order_id";
    public static final String EXTRA_AMOUNT = "stand_in_amount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.hasExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID)) {
            StandInServer.confirmed(request.getStringExtra(EXTRA_ORDER_ID), request.getLongExtra(EXTRA_AMOUNT, 0));
            Intent result = new Intent();
            result.putExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, request.getLongExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, 0));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
