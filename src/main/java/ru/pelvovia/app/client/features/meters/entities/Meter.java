/*
 * Holds one meter as Jackson reads it from JSON keys such as tariff_type and actual_value, with
 * Lombok providing the accessors, and derives display values from it. Tariff count and metric
 * decide which readings must be present and which title each reading slot gets. nextVerifyDate is
 * a "yyyy-MM-dd HH:mm:ss" string that is reformatted for display and compared with the current
 * time to judge verification.
 */
package ru.pelvovia.app.client.features.meters.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import lombok.Data;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;
import ru.pelvovia.app.client.features.meters.enums.MeterValueName;

@Data
public class Meter {
    private Long id;

    /**
     * Number of tariffs. The checks below act on 1, 2 or 3.
     */
    @JsonProperty("tariff_type")
    private Long tariffCount;

    @JsonProperty("object_id")
    private Long objectId;

    @JsonProperty("actual_value")
    private Double valueT1;

    @JsonProperty("actual_value_t2")
    private Double valueT2;

    @JsonProperty("actual_value_t3")
    private Double valueT3;

    @JsonProperty("account_id")
    private Long accountId;

    @JsonProperty("metric_name")
    private MeterMetric metric;

    @JsonProperty("meter_location")
    private String location;

    @JsonProperty("next_verify_date")
    private String nextVerifyDate;

    private String number;

    /**
     * Rewrites the year-first timestamp as day.month.year. A null or unparsable value gives null.
     */
    public String getProcessedNextVerifyDate() {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            if (nextVerifyDate == null)
                return null;
            return formatter.format(Objects.requireNonNull(parseFormat.parse(nextVerifyDate)));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns an empty string rather than "null" for a missing reading.
     */
    public String getComputedValueT1() {
        return valueT1 != null ? valueT1.toString() : "";
    }

    public String getComputedValueT2() {
        return valueT2 != null ? valueT2.toString() : "";
    }

    public String getComputedValueT3() {
        return valueT3 != null ? valueT3.toString() : "";
    }

    /**
     * tariffCount must be non-null, because each == 1L comparison unboxes it. Counts other than 1,
     * 2 or 3 give false.
     */
    public Boolean isValueAvailable() {
        if (tariffCount == 1L) {
            // A single-tariff thermal meter keeps its reading in valueT2, which matches the
            // thermal title given by getValueT2Title.
            return (metric == MeterMetric.thermal ? valueT2 != null : valueT1 != null);
        } else if (tariffCount == 2L) {
            return (valueT1 != null && valueT2 != null);
        } else if (tariffCount == 3L) {
            return (valueT1 != null && valueT2 != null && valueT3 != null);
        }
        return false;
    }

    public Boolean isVerified() {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A meter with no verification date counts as verified, while an unparsable date
            // counts as not verified.
            if (nextVerifyDate == null)
                return true;
            Date verifyDate = parseFormat.parse(nextVerifyDate);
            // Adds one day of 86,400,000 ms, so the meter stays verified until 24 hours after the
            // parsed date-time.
            if (Objects.requireNonNull(verifyDate).getTime() + 1000 * 60 * 60 * 24 > new Date().getTime()) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Only electricity meters get titles specific to their tariff count. Any other metric, and any
     * count other than 1, 2 or 3, falls back to VALUE1's title.
     */
    public String getValueT1Title() {
        if (metric == MeterMetric.electricity) {
            if (tariffCount == 1L) return MeterValueName.VALUE1.getTitle();
            else if (tariffCount == 2L) return MeterValueName.VALUE1_T2_ELECTRICITY.getTitle();
            else if (tariffCount == 3L) return MeterValueName.VALUE1_T3_ELECTRICITY.getTitle();
        }
        return MeterValueName.VALUE1.getTitle();
    }

    /**
     * Thermal meters get their own second title at any tariff count. Single-tariff electricity
     * meters and other metrics fall back to VALUE1's title.
     */
    public String getValueT2Title() {
        if (metric == MeterMetric.electricity) {
            if (tariffCount == 2L) return MeterValueName.VALUE2_T2_ELECTRICITY.getTitle();
            if (tariffCount == 3L) return MeterValueName.VALUE2_T3_ELECTRICITY.getTitle();
        } else if (metric == MeterMetric.thermal) {
            return MeterValueName.VALUE2_THERMAL.getTitle();
        }
        return MeterValueName.VALUE1.getTitle();
    }

    public String getValueT3Title() {
        if (metric == MeterMetric.electricity) {
            if (tariffCount == 3L) return MeterValueName.VALUE3_T3_ELECTRICITY.getTitle();
        }
        return MeterValueName.VALUE1.getTitle();
    }
}
