/*
 * Updates the character counter under the appeal text field on every edit, showing the current
 * length against a fixed 2048 limit. The other two TextWatcher callbacks do nothing.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

class ReviewAppealTextWatcher implements TextWatcher {

    /**
     * Read on every change to reach the form's binding.
     */
    private final ReviewAppealFragment reviewAppealFragment;

    /**
     * Конструктор
     *
     * @param reviewAppealFragment фрагмент формы жалобы
     */
    public ReviewAppealTextWatcher(
            final ReviewAppealFragment reviewAppealFragment) {
        this.reviewAppealFragment = reviewAppealFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the fragment's binding directly, so the watcher must be attached only after binding
        // is set, as onCreateView does. Locale.US keeps the digits plain: 15 characters shows "15
        // / 2048".
        reviewAppealFragment.binding.limitView.setText(String.format(Locale.US, "%d / 2048", s.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
