/*
 * Holds the commission option, which is a CommissionType constant or null.
 */
package ru.pelvovia.app.client.api.base.payloads;

import lombok.Data;

@Data
public class Settings
{

	private CommissionType commission;

}
