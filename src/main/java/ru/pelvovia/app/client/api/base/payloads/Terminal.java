/*
 * Terminal details mapped from snake_case JSON keys.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Terminal
{

	@JsonProperty("terminal_id")
	private String terminalId;
	@JsonProperty("public_key")
	private String publicKey;
	@JsonProperty("bank_account_id")
	private String bankAccountId;
	private String name;

	@Override
	public String toString()
	{
		return name;
	}

}
