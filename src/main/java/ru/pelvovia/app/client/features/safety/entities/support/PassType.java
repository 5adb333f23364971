/*
 * Gives each pass kind a display label and maps a label back to its constant; of() does an exact,
 * linear comparison against every constant and returns null when nothing matches.
 */
package ru.pelvovia.app.client.features.safety.entities.support;

public enum PassType {
    temporal("Временный"), constant("Бессрочный"), one_time("Одноразовый");
    private final String name;
    PassType(final String text) {
        this.name = text;
    }
    public String getName() {
        return this.name;
    }
    public static PassType of(String name) {
        for (PassType type : PassType.values()) {
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
