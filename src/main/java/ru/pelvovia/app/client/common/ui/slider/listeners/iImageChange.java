/*
 * Callbacks to load, optionally refreshing, or change an ImageView's image at an index.
 */
package ru.pelvovia.app.client.common.ui.slider.listeners;

import android.widget.ImageView;

public interface iImageChange {
    void load(ImageView imageView, int index, Boolean refresh);
    void change(ImageView imageView, int index);
}
