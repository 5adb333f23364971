/*
 * Callback interface with two navigation events, next pressed and back pressed, for implementers
 * to handle.
 */
package ru.pelvovia.app.client.features.profiles.interfaces;

public interface OnSubmitListener {
    void onNextPressed();

    void onBackPressed();
}
