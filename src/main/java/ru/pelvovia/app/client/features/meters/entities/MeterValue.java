/*
 * Holds one meter reading as received in JSON. It carries current and previous values for up to
 * three registers, T1 to T3, and works out consumption per register from each pair. Jackson maps
 * the snake_case keys onto the fields. Each volume getter reads only its own current and previous
 * values.
 */
package ru.pelvovia.app.client.features.meters.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

import ru.pelvovia.app.client.features.meters.enums.MeterMetric;

/**
 * Значение счетчика
 */
public class MeterValue {

    /**
     * ID значения
     */
    public Long id;

    /**
     * ID счетчика
     */
    @JsonProperty("meter")
    public Long meterId;

    /**
     * Наименование ресурса
     */
    @JsonProperty("metric_name")
    public MeterMetric metric;

    /**
     * Значение T1
     */
    @JsonProperty("value")
    public Double valueT1;

    /**
     * Значение T2
     */
    @JsonProperty("value_t2")
    public Double valueT2;

    /**
     * Значение T3
     */
    @JsonProperty("value_t3")
    public Double valueT3;

    /**
     * Дата создания
     */
    @JsonProperty("created_at")
    public Date createdAt;

    /**
     * Предыдущее значение T1
     */
    @JsonProperty("prev_value")
    public Double prevValueT1;

    /**
     * Предыдущее значение T2
     */
    @JsonProperty("prev_value_t2")
    public Double prevValueT2;

    /**
     * Предыдущее значение T3
     */
    @JsonProperty("prev_value_t3")
    public Double prevValueT3;

    /**
     * Consumption for T1 is the current value minus the previous one, and is negative when the
     * current value is below the previous one.
     */
    public Double getVolumeT1()
    {
        // If either the current or the previous value is missing, the result is 0.0 instead of
        // null or an unboxing exception.
        if (this.valueT1 == null || this.prevValueT1 == null) {
            return 0.0;
        }

        // BigDecimal.valueOf starts from each double's shortest decimal form, so 0.3 minus 0.1
        // gives 0.2 here, where plain double subtraction gives 0.19999999999999998.
        return BigDecimal.valueOf(this.valueT1).subtract(BigDecimal.valueOf(this.prevValueT1)).doubleValue();
    }

    public Double getVolumeT2()
    {
        if (this.valueT2 == null || this.prevValueT2 == null) {
            return 0.0;
        }

        return BigDecimal.valueOf(this.valueT2).subtract(BigDecimal.valueOf(this.prevValueT2)).doubleValue();
    }

    public Double getVolumeT3()
    {
        if (this.valueT3 == null || this.prevValueT3 == null) {
            return 0.0;
        }

        return BigDecimal.valueOf(this.valueT3).subtract(BigDecimal.valueOf(this.prevValueT3)).doubleValue();
    }
}
