/*
 * Display labels for a meter's value fields, from a single value to two-register and
 * three-register electricity.
 */
package ru.pelvovia.app.client.features.meters.enums;

/**
 * Возможные коды значений счетчика
 */
public enum MeterValueName {
    /**
     * VALUE1 and VALUE2_THERMAL share the title "Значение", so the title alone does not tell which
     * constant it came from.
     */
    VALUE1("Значение"),
    VALUE2_THERMAL("Значение"),
    VALUE1_T2_ELECTRICITY("День, Т1"),
    VALUE2_T2_ELECTRICITY("Ночь, Т2"),
    VALUE1_T3_ELECTRICITY("Пик, Т1"),
    VALUE2_T3_ELECTRICITY("Льготное, Т2"),
    VALUE3_T3_ELECTRICITY("Полульготное, Т3");

    private final String title;

    MeterValueName(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
