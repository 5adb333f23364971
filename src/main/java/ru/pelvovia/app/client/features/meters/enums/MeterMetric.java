/*
 * Lists the resource kinds a meter can measure, each with a display title and an optional drawable
 * id. MeterValue gets one of these from its "metric_name" key, and Jackson by default matches enum
 * constants by name, so the lowercase constant names must equal the strings the API sends.
 */
package ru.pelvovia.app.client.features.meters.enums;

import ru.pelvovia.app.client.R;

/**
 * Возможные ресурсы
 */
public enum MeterMetric {

    /**
     * Горячее водоснабжение
     */
    water_hot("Горячее водоснабжение", R.drawable.ic_meter_hot_water),

    /**
     * Холодное водоснабжение
     */
    water_cold("Холодное водоснабжение", R.drawable.ic_meter_cold_water),

    /**
     * Электроэнергия
     */
    electricity("Электроэнергия", R.drawable.ic_meter_electricity),

    /**
     * Отопление
     */
    thermal("Отопление", R.drawable.ic_meter_heating),

    /**
     * Водоотведение
     */
    water_sewerage("Водоотведение", null),

    /**
     * Газ
     */
    gas("Газ", R.drawable.ic_meter_gas),

    /**
     * Неизвестный ресурс
     */
    unknown("Неизвестный ресурс", null);

    /**
     * Заголовок
     */
    private final String title;

    /**
     * Ресурс иконки
     */
    private final Integer iconResource;

    /**
     * The icon is an Integer rather than an int so that water_sewerage and unknown can hold null.
     */
    MeterMetric(final String title, final Integer iconResource) {
        this.title = title;
        this.iconResource = iconResource;
    }

    /**
     * @return Заголовок
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * @return Ресурс иконки
     */
    public Integer getIconResource() {
        // Returns null for water_sewerage and unknown, so callers must check it before using it as
        // a drawable id.
        return this.iconResource;
    }
}
