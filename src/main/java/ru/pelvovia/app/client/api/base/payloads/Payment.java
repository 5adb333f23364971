/*
 * Payment record read from JSON with snake_case keys; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Date;

import lombok.Data;

import ru.pelvovia.app.client.features.files.entities.converters.MultiDateFromStringConverter;

@Data
public class Payment
{

	private Long id;

	@JsonProperty("payment_system")
	private String paymentSystem;

	@JsonProperty("company_id")
	private Long companyId;

	@JsonProperty("mobile_app")
	private String mobileApp;

	@JsonProperty("order_type")
	private String orderType;

	@JsonProperty("account_id")
	private Long accountId;

	@JsonProperty("order_id")
	private String orderId;

	/**
	 * Both timestamps are parsed from strings by MultiDateFromStringConverter during
	 * deserialization.
	 */
	@JsonProperty("updated_at")
	@JsonDeserialize(using = MultiDateFromStringConverter.class)
	private Date updatedAt;

	@JsonProperty("created_at")
	@JsonDeserialize(using = MultiDateFromStringConverter.class)
	private Date createdAt;

	/**
	 * Compares from the literal, so a null paymentSystem gives false instead of throwing; the
	 * match is exact and case-sensitive, so "Tinkoff" does not count.
	 */
	public boolean isTinkoff()
	{
		return "tinkoff".equals(paymentSystem);
	}

	public boolean isPsb()
	{
		return "psb".equals(paymentSystem);
	}

}
