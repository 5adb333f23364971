/*
 * Gives each car type a display label and turns a label back into its constant; of() scans
 * values() in order and returns null when no label matches, including for null input.
 */
package ru.pelvovia.app.client.features.safety.entities.support;

public enum CarType {
    passenger("Пассажирский"),
    cargo("Грузовой");
    private final String name;
    CarType(final String text) {
        this.name = text;
    }
    public String getName() {
        return this.name;
    }
    public static CarType of(String name) {
        for (CarType type : CarType.values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
