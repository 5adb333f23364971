/*
 * Keeps the complaint length counter in step with the complaint field, writing to the owning
 * fragment's binding on each text change.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.appeal;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Подсчет строковых символов в содержимом жалобы
 */
class ProductAppealTextWatcher implements TextWatcher {
    private final ProductAppealFragment productAppealFragment;

    public ProductAppealTextWatcher(
        final ProductAppealFragment baseProductAppealFragment
    ) {
        this.productAppealFragment = baseProductAppealFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Counts the raw text with spaces included, while review trims before checking. Locale.US
        // keeps the digits ASCII, so 40 characters show as 40 / 2048.
        productAppealFragment.binding.limitView.setText(String.format(Locale.US, "%d / 2048", charSequence.length()));
    }

    @Override
    public void afterTextChanged(Editable editable) { }
}
