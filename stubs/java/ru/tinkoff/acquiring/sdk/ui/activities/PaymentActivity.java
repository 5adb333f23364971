// Stand-in for the Tinkoff Acquiring SDK's payment screen: no bank is reachable, so it answers
// cancelled (unpaid) at once, or paid only when the test set a payment id on TinkoffAcquiring.
package ru.tinkoff.acquiring.sdk.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;

public class PaymentActivity extends Activity {
    public static final String EXTRA_TERMINAL_KEY = "stand_in_terminal_key";
    public static final String EXTRA_ORDER_ID = "stand_in_order_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        if (request.hasExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID)) {
            Intent result = new Intent();
            result.putExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, request.getLongExtra(TinkoffAcquiring.EXTRA_PAYMENT_ID, 0));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
