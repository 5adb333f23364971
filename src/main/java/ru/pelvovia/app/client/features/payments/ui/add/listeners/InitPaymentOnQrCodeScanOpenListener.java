/*
 * Opens the QR code scanner through the App singleton when the bound view is clicked.
 */
package ru.pelvovia.app.client.features.payments.ui.add.listeners;

import android.view.View;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;

/**
 * Слушатель кнопки открытия сканера QR-кода
 */
public class InitPaymentOnQrCodeScanOpenListener implements View.OnClickListener {

    private final InitPaymentActivity initPaymentActivity;

    private final InitPaymentViewModel viewModel;

    public InitPaymentOnQrCodeScanOpenListener(
            final InitPaymentActivity activity,
            final InitPaymentViewModel viewModel
    ) {
        this.initPaymentActivity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        // A new InitPaymentQrCodeScanProcessListener is built on each click with this listener's
        // activity and view model, so scan results reach the same payment form.
        App.getInstance().showQrCodeScan(new InitPaymentQrCodeScanProcessListener(initPaymentActivity, viewModel));
    }

}
