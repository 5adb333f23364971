/*
 * Callback for a tap on a list row, giving the tapped view, its item and its position.
 */
package ru.pelvovia.app.client.common.ui;

import android.view.View;

public interface RecyclerViewClickListener<T> {

    void onClick(View view, T item, int position);
}
