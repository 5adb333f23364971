/*
 * Callbacks a Drawer uses for overlays, video sizing and the time label.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view.support;

public interface DrawerController {
    void showPreloader();

    void showNoSignal();

    void resize(int w, int h);

    void hideSplashes();

    void setTimeData(String text);
}
