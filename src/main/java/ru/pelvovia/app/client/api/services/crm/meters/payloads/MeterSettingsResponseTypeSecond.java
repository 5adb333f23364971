/*
 * Settings for status 2, which carry a set of metric names whose meters may not receive readings.
 */
package ru.pelvovia.app.client.api.services.crm.meters.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

@ToString
public class MeterSettingsResponseTypeSecond extends MeterSettingsResponse {

    @Setter
    @Getter
    @JsonProperty("meter_status_types")
    private Set<String> meterStatusTypes;

    @Override
    public Boolean canGiveValuesByMeter(Meter meter) {

        MeterMetric metric = meter.getMetric();

        if (metric == null)
            return false;

        // A meter is blocked when its metric's name is in the set or the set contains all. For
        // example, the set {"all"} blocks every meter that has a metric.
        return !meterStatusTypes.contains(metric.name()) && !meterStatusTypes.contains("all");
    }
}
