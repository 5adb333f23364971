/*
 * Room converter that stores MeterMetric as its constant name and maps it back. Any stored text
 * that names no constant becomes MeterMetric.unknown instead of failing the query, and
 * @ProvidedTypeConverter means the instance is supplied when the database is built.
 */
package ru.pelvovia.app.client.features.meters.converters;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

@ProvidedTypeConverter
public class MeterMetricConverter {
    @TypeConverter
    public String getMeterMetric(final MeterMetric value) {
        return value.name();
    }

    @TypeConverter
    public MeterMetric getMeterMetric(final String value) {
        try {
            return MeterMetric.valueOf(value);
        } catch (Exception exception) {
            return MeterMetric.unknown;
        }
    }
}
