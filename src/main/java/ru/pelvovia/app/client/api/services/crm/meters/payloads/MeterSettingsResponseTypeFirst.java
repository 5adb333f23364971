/*
 * Settings for status 1, under which every meter may receive readings whatever its metric.
 */
package ru.pelvovia.app.client.api.services.crm.meters.payloads;

import ru.pelvovia.app.client.features.meters.entities.Meter;

public class MeterSettingsResponseTypeFirst extends MeterSettingsResponse {

    @Override
    public Boolean canGiveValuesByMeter(Meter meter) {
        return true;
    }
}
