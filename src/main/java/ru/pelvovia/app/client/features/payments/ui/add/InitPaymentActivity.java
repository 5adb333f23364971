/*
 * Runs the screen where the user starts a payment. It binds the layout to an InitPaymentViewModel,
 * renders that model's loading, enabled, payment data and commission live data, and fills a
 * terminal picker. The pay button hands control to the view model's processor, which starts
 * another activity for result. onActivityResult then routes to the success or fail screen and
 * always clears the view model's busy flag.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityInitPaymentBinding;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.features.payments.ui.add.listeners.InitPaymentOnQrCodeScanOpenListener;
import ru.pelvovia.app.client.features.payments.ui.add.listeners.InitPaymentOnTerminalSelectedListener;

public class InitPaymentActivity extends DefaultActivity
{
    /**
     * Tags the payment flow's result so onActivityResult can tell it apart from other requests.
     */
    protected static final int REQUEST_CODE_PAYMENT = 1;

    public ActivityInitPaymentBinding binding;

    protected InitPaymentViewModel viewModel;

    protected ArrayAdapter<Terminal> terminalsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setInitial must come before init, because init reads the stored sum when profile data
        // arrives.
        this.viewModel = new ViewModelProvider(this).get(InitPaymentViewModel.class);
        // The receipts screens pass the receipt's sum as the starting sum.
        this.viewModel.setInitial(getIntent().getStringExtra("initial"));
        this.viewModel.init();

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_init_payment);

        // Lets the binding observe live data expressions with this activity's lifecycle.
        this.binding.setLifecycleOwner(this);

        this.binding.setModel(this.viewModel);

        this.viewModel.getIsLoading().observe(this, this::onIsLoadingUpdate);

        this.viewModel.getPaymentsEnabled().observe(this, this::onPaymentEnabled);

        this.viewModel.getPaymentData().observe(this, this::onPaymentDataUpdated);

        this.viewModel.getDisplayCommission().observe(this, this::onUpdateCommission);

        // Starts empty; onPaymentDataUpdated replaces its contents whenever payment data changes.
        this.terminalsAdapter = new ArrayAdapter<>(this, R.layout.list_default_item, new ArrayList<>());

        this.binding.terminal.setAdapter(this.terminalsAdapter);

        this.binding.terminal.setOnItemSelectedListener(new InitPaymentOnTerminalSelectedListener(this, this.viewModel));

        this.binding.qrCodeScanButton.setOnClickListener(new InitPaymentOnQrCodeScanOpenListener(this, this.viewModel));

        setupAppBar();

        this.binding.btnPay.setOnClickListener(view -> onContinueBtnClick());
    }

    protected void onIsLoadingUpdate(boolean isLoading)
    {
        this.binding.preloader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    protected void onUpdateCommission(Double commission)
    {
        // Reads the live data's current value rather than the parameter. It prints that value with
        // two decimals and a '.' mark whatever the device locale, so 12.5 shows as "12.50".
        this.binding.commission.setText(
            this.getString(
                R.string.payment_commission,
                String.format(Locale.US, "%.2f", viewModel.getDisplayCommission().getValue())
            )
        );
    }

    /**
     * When payments feature is disabled
     */
    protected void onPaymentEnabled(boolean paymentsEnabled)
    {
        // Only false leaves the screen; true does nothing.
        if (paymentsEnabled)
        {
            return;
        }

        // Finishing stops the back button from returning here.
        startActivity(new Intent(this, PaymentUnavailableActivity.class));

        finish();
    }

    protected void onPaymentDataUpdated(IBasicPaymentData paymentData)
    {
        // A null value leaves the current view untouched.
        if (paymentData == null)
        {
            return;
        }

        this.binding.commission.setVisibility(paymentData.getIncludeCommission() ? View.VISIBLE : View.GONE);

        List<Terminal> terminals;

        // Missing terminals clear the picker instead of keeping the previous list.
        if (paymentData.getTerminals() != null)
        {
            terminals = paymentData.getTerminals();
        } else {
            terminals = Collections.emptyList();
        }

        this.terminalsAdapter.clear();
        this.terminalsAdapter.addAll(terminals);
        this.terminalsAdapter.notifyDataSetChanged();
    }

    protected void onContinueBtnClick()
    {
        viewModel.doPayment(this, REQUEST_CODE_PAYMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for other requests go straight to the superclass and leave busy as it is.
        if (requestCode != REQUEST_CODE_PAYMENT)
        {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // The nested finally blocks run on every return below, so busy is cleared before the
        // superclass sees the result.
        try
        {
            try
            {
                // An OK result without data is treated like any other non-cancel result and shows
                // the fail screen.
                if (resultCode == RESULT_OK && data != null)
                {
                    if (viewModel.isPaymentSuccess(data))
                    {
                        // The success screen opens only after the stored payment list has been
                        // refreshed; the callback runs on completion and on error alike.
                        viewModel.refreshPaymentList(() -> {
                            startActivity(new Intent(this, PaymentSuccessActivity.class));
                            finish();
                        });

                        return;
                    }

                    startActivity(new Intent(this, PaymentFailActivity.class));
                    finish();

                    return;
                }

                // A canceled flow keeps the user on this screen to try again.
                if (resultCode != RESULT_CANCELED)
                {
                    startActivity(new Intent(this, PaymentFailActivity.class));
                    finish();
                }
            } finally {
                viewModel.setBusy(false);
            }
        } finally {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Up navigation behaves like back.
        onBackPressed();
        return true;
    }


}
