/*
 * Adds a touch-down event with item and position, and a creation hook for each row, to the click
 * callback.
 */
package ru.pelvovia.app.client.features.counting.interfaces;

import android.view.View;

import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;

public interface iReceiptListHandler<T> extends RecyclerViewClickListener<T> {
    void onMouseDown(View view, T bag, int position);
    void onCreate(View view);
}
