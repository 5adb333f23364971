/*
 * Handles codes found by the scanner for the payment form. When payment data is loaded and the
 * code carries PersAcc, that value is compared with the payment data's account. On a match, the
 * code's Sum, given in kopecks, is turned into a rouble string and written to the view model's
 * sum; on a mismatch a toast is shown. Codes without PersAcc change nothing, and a toast reports
 * when payment data is not yet loaded.
 */
package ru.pelvovia.app.client.features.payments.ui.add.listeners;

import android.widget.Toast;

import java.util.Objects;

import ru.pelvovia.app.client.common.qr.QrCodeEncoded;
import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;

/**
 * Слушатель действий при взаимодействии со сканером кода
 */
class InitPaymentQrCodeScanProcessListener implements iQrCodeListener {

    protected final InitPaymentActivity initPaymentActivity;

    protected final InitPaymentViewModel viewModel;

    public InitPaymentQrCodeScanProcessListener(
            final InitPaymentActivity initPaymentActivity,
            final InitPaymentViewModel viewModel
    ) {
        this.initPaymentActivity = initPaymentActivity;
        this.viewModel = viewModel;
    }

    @Override
    public boolean onQrCodeDetect(QrCodeEncoded code) {
        IBasicPaymentData paymentData = viewModel.getPaymentData().getValue();

        if (paymentData != null) {
            if (code.getValue("PersAcc") != null) {
                if (paymentData.getAccount().equals(Objects.requireNonNull(code.getValue("PersAcc")).getValue())) {
                    // Updates go through runOnUiThread because LiveData.setValue must run on the
                    // main thread; the toasts are posted the same way.
                    initPaymentActivity.runOnUiThread(() -> {
                        if (code.getValue("Sum") == null) {
                            return;
                        }
                        String sum = Objects.requireNonNull(code.getValue("Sum")).getValue();
                        if (sum == null) {
                            return;
                        }
                        // The sum is in kopecks; a shorter one is padded to two digits, so "5" gives ".05".
                        sum = String.format("%2s", sum).replace(' ', '0');

                        // The last two digits become the fraction: "12345" gives "123.45".
                        this.viewModel.getSum().setValue(sum.substring(0, sum.length() - 2) + "." + sum.substring(sum.length() - 2));
                    });
                } else {
                    initPaymentActivity.runOnUiThread(() -> {
                        Toast.makeText(initPaymentActivity, "Неудалось определить принадлежность квитанции к вашему ЛС", Toast.LENGTH_LONG).show();
                    });
                }
            }
        } else {
            initPaymentActivity.runOnUiThread(() -> {
                Toast.makeText(initPaymentActivity, "Платежная система не готова.", Toast.LENGTH_LONG).show();
            });
        }

        // The result is true only when getRaw() is null, whichever branch ran above.
        return code.getRaw() == null;
    }

    @Override
    public void onQrCodeScanStop() {
        // ничего не делаем
    }

    @Override
    public void onQrCodeScanError(Exception exception) {
        // Scan errors are only printed, and the form is left unchanged.
        exception.printStackTrace();
    }
}
