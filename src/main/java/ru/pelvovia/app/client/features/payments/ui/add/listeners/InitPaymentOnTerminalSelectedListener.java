/*
 * Updates the payment form when the user picks a terminal. It stores the chosen terminal in the
 * current payment data. It looks up a balance whose settlement account matches the terminal's bank
 * account, shows a debt or overpayment line from it and prefills the sum. With only one terminal
 * and no match, it falls back to the overall account balance. An initial sum overrides all of
 * this, and the payment data is finally pushed back into the view model.
 */
package ru.pelvovia.app.client.features.payments.ui.add.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.Locale;
import java.util.Objects;

import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;
import ru.pelvovia.app.client.features.profiles.entities.support.AccountRsBalance;

/**
 * Слушатель изменения выбранного терминала оплаты
 */
public class InitPaymentOnTerminalSelectedListener implements AdapterView.OnItemSelectedListener {

    protected final InitPaymentActivity initPaymentActivity;

    protected final InitPaymentViewModel viewModel;

    public InitPaymentOnTerminalSelectedListener(
            final InitPaymentActivity initPaymentActivity,
            final InitPaymentViewModel viewModel
    ) {
        this.initPaymentActivity = initPaymentActivity;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        IBasicPaymentData paymentData = viewModel.getPaymentData().getValue();

        if (paymentData == null) {
            return;
        }

        // position indexes getTerminals() directly, so the spinner's items must be in the same
        // order as that list.
        Terminal terminal = paymentData.getTerminals().get(position);

        paymentData.setTerminal(terminal);

        // Hidden first so that a terminal with no matching balance shows no stale line from the
        // previous choice.
        initPaymentActivity.binding.paymentFormRsTerminalDebtOrOverpay.setVisibility(View.GONE);
        boolean isTerminalWithAccountBalanceFounded = false;

        // Account balances must already be loaded, because a null value throws here.
        for (AccountRsBalance accountBalance : Objects.requireNonNull(viewModel.getAccountBalances().getValue())) {
            if (accountBalance.settlementAccountId != null && Objects.equals(accountBalance.settlementAccountId, terminal.getBankAccountId())) {
                // Locale.US forces a dot separator. For sum 1234.567 the rounding gives 123457 /
                // 100.0 = 1234.57, shown as "1234.57".
                var formattedBalance = String.format(Locale.US, "%.2f", Math.round(accountBalance.sum * 100.0) / 100.0);

                // A sum of exactly 0 takes the overpay branch, which clears the sum and shows
                // "Переплата 0.00 ₽".
                if (accountBalance.sum > 0) {
                    viewModel.setSum(formattedBalance);

                    initPaymentActivity.binding.paymentFormRsTerminalDebtOrOverpay.setText(String.format("Задолженность %s ₽", formattedBalance));
                } else {
                    viewModel.setSum("");

                    // переплата хранится со знаком минус, в тексте он не нужен
                    initPaymentActivity.binding.paymentFormRsTerminalDebtOrOverpay.setText(String.format("Переплата %s ₽",
                            formattedBalance.startsWith("-") ? formattedBalance.substring(1) : formattedBalance));
                }

                initPaymentActivity.binding.paymentFormRsTerminalDebtOrOverpay.setVisibility(View.VISIBLE);
                isTerminalWithAccountBalanceFounded = true;
                break;
            }
        }

        if (!isTerminalWithAccountBalanceFounded && viewModel.getAccountBalance() > 0 && paymentData.getTerminals().size() == 1) {
            viewModel.setSum(String.format(Locale.US, "%.2f", Math.round(viewModel.getAccountBalance() * 100.0) / 100.0));
        }

        // A sum passed in (a receipt's) stays the sum to pay.
        if (viewModel.getInitial() != null) {
            viewModel.setSum(viewModel.getInitial());
        }

        viewModel.setPaymentData(paymentData);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
