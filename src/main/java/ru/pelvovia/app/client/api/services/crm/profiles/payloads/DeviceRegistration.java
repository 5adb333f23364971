/*
 * Builds a JSON payload that describes the Android device the app runs on, for registration with a
 * push token. thisDevice fills every field from platform sources: Build constants, the stored
 * profile id, the default Firebase app's project id and the secure Android ID. The payload uses
 * upper-case JSON keys.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.FirebaseApp;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.data.Preferences;

public class DeviceRegistration {
    @JsonProperty("TOKEN")
    private String token;
    @JsonProperty("DEVICE_ID")
    private String deviceId;
    @JsonProperty("USER_ID")
    private Long userId;
    @JsonProperty("DEVICE_TYPE")
    private String deviceType;
    @JsonProperty("DEVICE_PROJECT")
    private String projectId;
    @JsonProperty("DEVICE_MODEL")
    private String deviceModel;
    @JsonProperty("DEVICE_NAME")
    private String deviceName;
    @JsonProperty("SYSTEM_VERSION")
    private String systemVersion;

    /**
     * The default FirebaseApp must already be set up, or getInstance throws IllegalStateException.
     * userId is whatever Preferences holds at call time, so call this after login if the server
     * needs a user.
     */
    public static DeviceRegistration thisDevice(String token) {
        DeviceRegistration deviceRegistration = new DeviceRegistration();

        deviceRegistration.deviceId = getDeviceId();
        deviceRegistration.userId = Preferences.getProfileId();
        deviceRegistration.deviceType = "android";
        deviceRegistration.projectId = FirebaseApp.getInstance().getOptions().getProjectId();
        // This uses BRAND, while deviceName uses MANUFACTURER, so the two can differ.
        deviceRegistration.deviceModel = Build.BRAND + " " + Build.MODEL;
        deviceRegistration.systemVersion = Build.VERSION.RELEASE;
        deviceRegistration.deviceName = getDeviceName();
        deviceRegistration.token = token;

        return deviceRegistration;
    }

    /**
     * The prefix check is case-sensitive. For example, "Google" with "Pixel 5" gives "Google Pixel
     * 5", while "motorola" with "motorola one" gives just "motorola one".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * ANDROID_ID is a hardware-style identifier, so the lint warning is suppressed on purpose.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
