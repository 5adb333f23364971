/*
 * Records a meter's layout position, tagged with the account id that Preferences holds when the
 * object is constructed.
 */
package ru.pelvovia.app.client.features.meters.entities;

import lombok.Data;
import ru.pelvovia.app.client.data.Preferences;

@Data
public class MeterIndex {
    private Long id;
    private Long meter_id;
    private Long account_id;
    private Long layout_index;

    public MeterIndex(Long meter_id, Long layout_index) {
        this.layout_index = layout_index;
        this.meter_id = meter_id;
        this.account_id = Preferences.getAccountId();
    }

    /**
     * meter_id must be non-null. A null id on the given meter just gives false.
     */
    public boolean isOwnMeter(Meter meter) {
        return meter_id.equals(meter.getId());
    }
}
