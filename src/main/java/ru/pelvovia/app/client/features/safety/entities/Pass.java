/*
 * Holds one vehicle pass read from JSON: Jackson maps snake_case keys such as account_id and
 * active_from onto fields, and Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package ru.pelvovia.app.client.features.safety.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

import lombok.Data;
import ru.pelvovia.app.client.features.safety.entities.support.CarType;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;

@Data
public class Pass {
    private Long id;

    @JsonProperty("created_at")
    private ZonedDateTime createdAt;

    @JsonProperty("updated_at")
    private ZonedDateTime updatedAt;

    private String note;

    @JsonProperty("account_id")
    private Long accountId;

    @JsonProperty("house_id")
    private Long houseId;

    private String mark;

    @JsonProperty("car_type")
    private CarType carType;

    private PassType type;

    @JsonProperty("active_from")
    private ZonedDateTime activeFrom;

    @JsonProperty("active_to")
    private ZonedDateTime activeTo;

    private String plate;
}
