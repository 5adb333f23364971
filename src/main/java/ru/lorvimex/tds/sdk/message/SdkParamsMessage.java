/*
 * The device-information payload. @JsonProperty renames the fields to the short keys DV, DD, DPNA
 * and SW. The caller supplies the three collections, which are stored as given, and the data
 * version is fixed.
 */
package ru.lorvimex.tds.sdk.message;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * EMVCo device information: data version, collected values, status codes of the parameters not
 * sent, and the security warning ids.
 */
public class SdkParamsMessage {
    @JsonProperty("DV")
    public final String dataVersion = "1.0";
    @JsonProperty("DD")
    public final Map<String, String> values;
    @JsonProperty("DPNA")
    public final Map<String, String> statuses;
    @JsonProperty("SW")
    public final List<String> warningIds;

    public SdkParamsMessage(Map<String, String> values, Map<String, String> statuses, List<String> warningIds) {
        this.values = values;
        this.statuses = statuses;
        this.warningIds = warningIds;
    }
}
