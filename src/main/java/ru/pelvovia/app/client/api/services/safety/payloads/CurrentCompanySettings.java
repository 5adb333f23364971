/*
 * Holds company-level permission flags and the time-pass duration limit read from the settings
 * endpoint, mapped from snake_case JSON keys. Lombok generates the getters and toString. Each
 * hand-written setter carries the same JsonProperty name as its field, so Jackson binds each key
 * through that setter.
 */
package ru.pelvovia.app.client.api.services.safety.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class CurrentCompanySettings {

	/**
	 * All fields use boxed types, so a key missing from the response leaves its field null, and
	 * callers must handle null rather than assume false.
	 */
	@JsonProperty("allow_citizen_add_time_passes")
	private Boolean allowCitizenAddTimePasses;
	@JsonProperty("allow_citizen_add_permanent_passes")
	private Boolean allowCitizenAddPermanentPasses;
	/**
	 * Upper bound in hours for time passes as sent by the server; this class checks no range or
	 * sign.
	 */
	@JsonProperty("max_time_pass_duration_in_hours")
	private Integer maxTimePassDurationInHours;
	@JsonProperty("allow_citizen_add_one_time_passes")
	private Boolean allowCitizenAddOneTimePasses;
	/**
	 * Two separate flags cover mobile access to passes and to cameras, and each is read
	 * independently through its getter.
	 */
	@JsonProperty("allow_mobile_access_passes")
	private Boolean allowMobileAccessPasses;
	@JsonProperty("allow_mobile_access_cameras")
	private Boolean allowMobileAccessCameras;

	/**
	 * Every setter only assigns its field, with no conversion or validation; the annotation keeps
	 * the JSON key matched to the snake_case name.
	 */
	@JsonProperty("allow_citizen_add_time_passes")
	public void setAllowCitizenAddTimePasses(Boolean allowCitizenAddTimePasses) {
		this.allowCitizenAddTimePasses = allowCitizenAddTimePasses;
	}

	@JsonProperty("allow_citizen_add_permanent_passes")
	public void setAllowCitizenAddPermanentPasses(Boolean allowCitizenAddPermanentPasses) {
		this.allowCitizenAddPermanentPasses = allowCitizenAddPermanentPasses;
	}

	@JsonProperty("max_time_pass_duration_in_hours")
	public void setMaxTimePassDurationInHours(Integer maxTimePassDurationInHours) {
		this.maxTimePassDurationInHours = maxTimePassDurationInHours;
	}

	@JsonProperty("allow_citizen_add_one_time_passes")
	public void setAllowCitizenAddOneTimePasses(Boolean allowCitizenAddOneTimePasses) {
		this.allowCitizenAddOneTimePasses = allowCitizenAddOneTimePasses;
	}

	@JsonProperty("allow_mobile_access_passes")
	public void setAllowMobileAccessPasses(Boolean allowMobileAccessPasses) {
		this.allowMobileAccessPasses = allowMobileAccessPasses;
	}

	@JsonProperty("allow_mobile_access_cameras")
	public void setAllowMobileAccessCameras(Boolean allowMobileAccessCameras) {
		this.allowMobileAccessCameras = allowMobileAccessCameras;
	}
}
