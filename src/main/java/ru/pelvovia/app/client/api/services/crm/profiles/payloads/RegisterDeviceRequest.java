/*
 * Wraps a DeviceRegistration under the "params" key.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

public class RegisterDeviceRequest {
    public DeviceRegistration params;

    public RegisterDeviceRequest(DeviceRegistration deviceRegistration) {
        this.params = deviceRegistration;
    }

    /**
     * Shortcut that collects the current device data together with the given push token.
     */
    public static RegisterDeviceRequest thisDevice(String token) {
        return new RegisterDeviceRequest(DeviceRegistration.thisDevice(token));
    }
}
