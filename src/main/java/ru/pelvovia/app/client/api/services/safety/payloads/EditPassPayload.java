/*
 * Request body for creating or editing a pass, built through the Lombok builder or all-args
 * constructor and serialized by Jackson. The setters let a built payload be changed before it is
 * sent.
 */
package ru.pelvovia.app.client.api.services.safety.payloads;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import ru.pelvovia.app.client.features.safety.entities.support.CarType;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;

/**
 * Because of NON_NULL, any field left unset is left out of the JSON instead of being sent as null,
 * so only the fields that were set travel in the request.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Builder
@AllArgsConstructor
@ToString
public class EditPassPayload {
	String note;
	String mark;
	String plate;
	PassType type;
	/**
	 * Multiword fields are renamed to snake_case keys on both the field and its setter so that
	 * both names stay the same.
	 */
	@JsonProperty("car_type")
	CarType carType;
	/**
	 * The activity dates travel as plain strings, and this class does no format or ordering check
	 * between the start and end dates.
	 */
	@JsonProperty("active_from")
	String activeFrom;
	@JsonProperty("active_to")
	String activeTo;

	@JsonProperty("active_from")
	public void setActiveFrom(String activeFrom) {
		this.activeFrom = activeFrom;
	}

	@JsonProperty("active_to")
	public void setActiveTo(String activeTo) {
		this.activeTo = activeTo;
	}

	@JsonProperty("car_type")
	public void setCarType(CarType carType) {
		this.carType = carType;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public void setType(PassType type) {
		this.type = type;
	}
}
