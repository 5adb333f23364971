/*
 * Marketplace counterpart that holds only a payment and a terminal; it answers IPaymentInitialize
 * from the payment and reports the MARKETPLACE scope.
 */
package ru.pelvovia.app.client.api.base.payloads;

import lombok.Getter;
import lombok.Setter;

import ru.pelvovia.app.client.di.support.interfaces.IPaymentInitialize;

@Setter
@Getter
public class InitializedMarketplacePayment implements IPaymentInitialize
{

	private Payment payment;
	private Terminal terminal;

	@Override
	public Long getId()
	{
		// Returns null when payment is absent instead of throwing; the bank checks below return
		// false in that case.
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
		return "MARKETPLACE";
	}

}
