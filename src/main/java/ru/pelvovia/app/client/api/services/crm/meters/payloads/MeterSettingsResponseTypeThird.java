/*
 * Settings for status 3, mapping a metric name, or the key all, to the object ids whose meters may
 * not receive readings.
 */
package ru.pelvovia.app.client.api.services.crm.meters.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

@ToString
public class MeterSettingsResponseTypeThird extends MeterSettingsResponse {

    @Setter
    @Getter
    @JsonProperty("meter_status_types")
    private Map<String, Map<String, String>> meterStatusTypes;

    @Override
    public Boolean canGiveValuesByMeter(Meter meter) {

        MeterMetric metric = meter.getMetric();

        if (metric == null)
            return false;

        Map<String, String> linkedMeters = meterStatusTypes.get(metric.name());

        // An entry for the meter's own metric takes precedence, and all is used only when that
        // metric has no entry.
        if (linkedMeters == null)
            linkedMeters = meterStatusTypes.get("all");

        // Object ids are compared in their String.valueOf form, so objectId 42 matches the key
        // "42". With no entry at all, the meter is allowed.
        if (linkedMeters != null)
            return !linkedMeters.containsKey(String.valueOf(meter.getObjectId()));

        return true;
    }
}
