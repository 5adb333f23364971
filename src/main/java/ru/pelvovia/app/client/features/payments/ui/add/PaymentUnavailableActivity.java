/*
 * Inflates the payment-unavailable layout and wires its one button to open CompanyProfileActivity
 * and finish this activity, so backing out of the profile does not land here again.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;

/**
 * Экран, отображаемый при недоступности оплаты, с переходом к профилю организации
 */
public class PaymentUnavailableActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_unavailable);
        findViewById(R.id.btn_go_to_company).setOnClickListener((e) -> {
            startActivity(new Intent(this, CompanyProfileActivity.class));
            finish();
        });
    }
}
