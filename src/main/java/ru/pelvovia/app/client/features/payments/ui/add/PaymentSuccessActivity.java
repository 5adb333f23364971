/*
 * Shows a payment success screen whose content is set entirely by the launching Intent. It has an
 * optional description text, an optional extra button that only closes this screen, and a fixed
 * button that opens the payment list. onCreate inflates the layout, binds the views and applies
 * the extras, and only then wires the list button.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;

/**
 * Контроллер для отображения результатов успешной оплаты в виде раздельного статуского экрана
 */
public class PaymentSuccessActivity extends AppCompatActivity {

    protected Button btnSubAction;

    protected Button btnToPaymentList;

    protected TextView description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_success);
        // Bindings must come before initUi, which dereferences all three view fields.
        initBindings();
        initUi();

        btnToPaymentList.setOnClickListener((e) -> {
            // Calling finish after starting the list removes this screen, so going back from the
            // list does not return here.
            startActivity(new Intent(this, PaymentListActivity.class));
            finish();
        });
    }

    /** Привязка элементов интерфейса */
    protected void initBindings() {
        btnSubAction = findViewById(R.id.activity_password_restore__btn_sub_action);
        btnToPaymentList = findViewById(R.id.activity_password_restore__btn_to_payments);
        description = findViewById(R.id.activity_payment_description);
    }

    protected void initUi() {
        Intent intent = getIntent();

        if (intent.hasExtra("desc_text")) {
            description.setVisibility(View.VISIBLE);
            description.setText(intent.getStringExtra("desc_text"));
        } else {
            description.setVisibility(View.GONE);
        }

        // Without show_back_button the flag defaults to false, so the button stays hidden and
        // back_button_text is never read.
        if (intent.getBooleanExtra("show_back_button", false)) {
            btnSubAction.setVisibility(View.VISIBLE);

            btnSubAction.setOnClickListener((e) -> {
                finish();
            });
            btnSubAction.setText(intent.getStringExtra("back_button_text"));
        } else {
            btnSubAction.setVisibility(View.GONE);
        }
    }
}
