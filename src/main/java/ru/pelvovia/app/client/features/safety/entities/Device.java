/*
 * Holds one safety device read from JSON, with Jackson mapping the snake_case timestamp and
 * whitelist keys onto fields and Lombok generating accessors, equals, hashCode and toString; two
 * methods build preview URLs from the id.
 */
package ru.pelvovia.app.client.features.safety.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.threeten.bp.ZonedDateTime;

import lombok.Data;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceType;

@Data
public class Device {
    private Long id;

    @JsonProperty("created_at")
    private ZonedDateTime createdAt;

    @JsonProperty("updated_at")
    private ZonedDateTime updatedAt;

    private String name;

    private String place;

    private Double lat;

    private Double lng;

    private DeviceType type;

    private DeviceProvider provider;

    @JsonProperty("supports_white_lists")
    private Boolean supportsWhiteLists;

    public String getForpostPreviewUrl() {
        return "https://safety.service.example/devices/" + id + "/preview";
    }

    /**
     * Both indexes are appended as query parameters, e.g. id 7, streamingId 2, videoInputId 101
     * gives .../devices/7/preview?streamingId=2&videoInputId=101.
     */
    public String getHikvisionPreviewUrl(int streamingId, int videoInputId) {
        return "https://safety.service.example/devices/" + id + "/preview?streamingId=" + streamingId + "&videoInputId=" + videoInputId;
    }
}
