/*
 * Callback through which a device list reports the device the user picked.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list.support;

import ru.pelvovia.app.client.features.safety.entities.Device;

public interface DevicesListController {
    void onPassSelected(Device model);
}
