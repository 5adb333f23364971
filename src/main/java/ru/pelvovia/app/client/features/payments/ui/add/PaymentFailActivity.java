/*
 * Shows a fixed failure layout whose one button only finishes the activity. It reads no extras and
 * holds no state, so nothing about the failed payment reaches it.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;

/**
 * Shown when a payment did not go through. "Try again" closes it, back to the screen the payment
 * started from.
 */
public class PaymentFailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_fail);
        findViewById(R.id.activity_payment_fail__btn_try_again).setOnClickListener((e) -> finish());
    }
}
