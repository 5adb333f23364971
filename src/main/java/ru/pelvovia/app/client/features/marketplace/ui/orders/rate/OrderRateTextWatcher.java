/*
 * Keeps the review length counter in step with the review field by writing into the owning
 * fragment's binding on each text change.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.rate;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Подсчет строковых символов в содержимом комментария
 */
class OrderRateTextWatcher implements TextWatcher {
    private final OrderRateFragment orderRateFragment;

    public OrderRateTextWatcher(
        final OrderRateFragment orderRateFragment
    ) {
        this.orderRateFragment = orderRateFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Locale.US keeps the digits ASCII, so 15 typed characters show as 15 / 2048. The count is
        // only displayed, and nothing in this class enforces it.
        orderRateFragment.binding.limitView.setText(String.format(Locale.US, "%d / 2048", charSequence.length()));
    }

    @Override
    public void afterTextChanged(Editable editable) { }
}
