/*
 * Payment initialization result for the CRM scope. It implements IPaymentInitialize by taking the
 * id and bank checks from the nested Payment, and it also carries commission, settings and
 * terminals.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;

@Setter
@Getter
public class InitializedCrmPayment implements IPaymentInitialize
{

	private Double commission;

	/**
	 * Keeps the camelCase key orderId, while Payment uses order_id.
	 */
	@JsonProperty("orderId")
	private String orderId;

	private Payment payment;
	private Settings settings;
	private Terminal terminal;
	private List<Terminal> terminals;

	@Override
	public Long getId()
	{
		// Null-safe: with no payment the id is null, and isTinkoff and isPsb both return false.
		return payment == null ? null : payment.getId();
	}

	@Override
	public boolean isTinkoff()
	{
		return payment != null && payment.isTinkoff();
	}

	@Override
	public boolean isPsb()
	{
		return payment != null && payment.isPsb();
	}

	@Override
	public String getScope()
	{
		return "CRM";
	}

}
