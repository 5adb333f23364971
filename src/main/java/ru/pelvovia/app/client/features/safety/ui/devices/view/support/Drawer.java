/*
 * Contract for rendering a device feed into a VideoView: start, then dispose.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view.support;

import android.widget.VideoView;

public interface Drawer {
    void start(VideoView view, DrawerController controller);

    void dispose();
}
