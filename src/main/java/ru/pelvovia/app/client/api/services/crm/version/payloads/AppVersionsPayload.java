/*
 * Jackson-mapped version response; Lombok @Data adds accessors, and the boxed fields stay null
 * when a key is absent.
 */
package ru.pelvovia.app.client.api.services.crm.version.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class AppVersionsPayload {

    private Long android;

    @JsonProperty("service_active")
    private Boolean serviceActive;

    @JsonProperty("last_updated")
    private Long lastUpdated;

}
