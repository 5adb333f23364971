/*
 * Gives each device vendor a display label and looks a constant up by that label; of() compares
 * labels exactly, case included, and returns null on no match or null input.
 */
package ru.pelvovia.app.client.features.safety.entities.support;

public enum DeviceProvider {
    hikvision("Hikvision"), forpost("Forpost");
    private final String name;
    DeviceProvider(final String text) {
        this.name = text;
    }
    public String getName() {
        return this.name;
    }
    public static DeviceProvider of(String name) {
        for (DeviceProvider provider : DeviceProvider.values()) {
            if (provider.name.equals(name)) {
                return provider;
            }
        }
        return null;
    }
}
