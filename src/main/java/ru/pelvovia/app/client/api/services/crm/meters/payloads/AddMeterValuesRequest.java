/*
 * Request body for submitting readings of one meter, with up to three numbered values. Jackson
 * writes valueT1 under the JSON name value and the others as value_t2 and value_t3, while id keeps
 * its field name.
 */
package ru.pelvovia.app.client.api.services.crm.meters.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddMeterValuesRequest {
    public Long id;

    @JsonProperty("value")
    public Double valueT1;

    @JsonProperty("value_t2")
    public Double valueT2;

    @JsonProperty("value_t3")
    public Double valueT3;

    public AddMeterValuesRequest(Long id, Double valueT1, Double valueT2, Double valueT3) {
        this.id = id;
        this.valueT1 = valueT1;
        this.valueT2 = valueT2;
        this.valueT3 = valueT3;
    }
}
